// Stand-in for Forge's registry (IForgeRegistry/ForgeRegistry).
package net.minecraftforge.registries;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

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

    public synchronized Set<ResourceLocation> getKeys() {
        return Set.copyOf(byId.keySet());
    }

    @Nullable
    public synchronized V getValue(ResourceLocation id) {
        // An unknown id gives null; Forge's defaulted registries, such as items, return their
        // default value instead.
        return byId.get(id);
    }
}
