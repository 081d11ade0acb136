/*
 * Wires both deferred registers to the mod event bus in one call, entity types first, then items.
 */
package com.github.jalrovia.tensura_neb.registry;

import net.minecraftforge.eventbus.api.IEventBus;

public class NebRegistry {
    public static void register(IEventBus modEventBus) {
        NebEntityTypes.init(modEventBus);
        NebItems.init(modEventBus);
    }
}
