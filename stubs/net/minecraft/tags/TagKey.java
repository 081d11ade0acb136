// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<?> f_203867_, ResourceLocation f_203868_) {
    /**
     * Membership lives in one static map filled by bind, not in a registry as in Minecraft.
     */
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<?> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public void bind(T value) {
        MEMBERS.computeIfAbsent(this, k -> new HashSet<>()).add(value);
    }

    public boolean contains(T value) {
        return MEMBERS.getOrDefault(this, Set.of()).contains(value);
    }
}
