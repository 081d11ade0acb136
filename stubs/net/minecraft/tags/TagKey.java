// Stand-in for Minecraft 1.19.2's net.minecraft.tags.TagKey: a tag id; members are kept in a stand-in map (empty by default).
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<?> f_203867_, ResourceLocation f_203868_) {
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<?> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Stand-in: puts a value in this tag. */
    public void bind(T value) {
        MEMBERS.computeIfAbsent(this, k -> new HashSet<>()).add(value);
    }

    /** Stand-in: whether a value is in this tag. */
    public boolean contains(T value) {
        return MEMBERS.getOrDefault(this, Set.of()).contains(value);
    }
}
