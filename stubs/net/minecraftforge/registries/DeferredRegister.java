// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Entries can still be added after the register event has fired; Forge throws then.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> obj = new RegistryObject<>(new ResourceLocation(modid, name), null);
        if (entries.keySet().stream().anyMatch(o -> o.getId().equals(obj.getId()))) {
            throw new IllegalArgumentException("Duplicate registration " + name);
        }
        entries.put(obj, sup);
        return obj;
    }

    public void register(IEventBus bus) {
        // A second call adds another listener; Forge rejects a second bus.
        bus.addListener(this::addEntries);
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        if (event.getForgeRegistry() != registry) {
            return;
        }
        entries.forEach((obj, sup) -> {
            if (!obj.isPresent()) {
                RegistryObject<T> o = (RegistryObject<T>) obj;
                o.set(registry.register(obj.getId(), sup.get()));
            }
        });
    }
}
