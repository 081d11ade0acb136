// Stand-in for the host mod's consumable item registry.
package com.github.jalrovia.tensura.registry.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class TensuraConsumableItems {
    public static final RegistryObject<Item> CHILLED_SLIME = TensuraToolItems.item("chilled_slime");
}
