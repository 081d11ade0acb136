// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    @Nullable
    private Supplier<? extends T> factory;
    @Nullable
    private T value;

    RegistryObject(ResourceLocation id, @Nullable Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    /**
     * Forge's of resolves the id from a registry instead.
     */
    public static <T> RegistryObject<T> of(ResourceLocation id, Supplier<T> value) {
        return new RegistryObject<>(id, value);
    }

    synchronized void set(T value) {
        this.value = value;
    }

    synchronized boolean isPresent() {
        return value != null;
    }

    @Override
    public synchronized T get() {
        if (value == null && factory != null) {
            value = factory.get();
            factory = null;
        }
        if (value == null) {
            // Forge throws NullPointerException with this message.
            throw new IllegalStateException("Registry Object not present: " + id);
        }
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
