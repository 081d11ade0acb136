// Stand-in for Forge's registry (IForgeRegistry/ForgeRegistry): a named map of ids to values, readable both ways.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    /** Adds the value under the id and returns it; an id can be taken once. */
    public synchronized <T extends V> T register(ResourceLocation id, T value) {
        V old = byId.get(id);
        if (old != null && old != value) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + name);
        }
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Nullable
    public synchronized ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Nullable
    public synchronized V getValue(ResourceLocation id) {
        return byId.get(id);
    }
}
