// Stand-in for the host mod's tool item registry.
package com.github.jalrovia.tensura.registry.items;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;

public class TensuraToolItems {
    public static final RegistryObject<Item> ARMOURSAURUS_GAUNTLET = item("armoursaurus_gauntlet");
    public static final RegistryObject<Item> STICKY_STEEL_WEB_CARTRIDGE = item("sticky_steel_web_cartridge");

    static RegistryObject<Item> item(String name) {
        ResourceLocation id = new ResourceLocation("tensura", name);
        return RegistryObject.of(id, () -> ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties())));
    }
}
