// Stand-in for the host mod's enchantment registry.
package com.github.jalrovia.tensura.registry.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegistryObject;

public class TensuraEnchantments {
    public static final RegistryObject<Enchantment> ENERGY_STEAL = RegistryObject.of(new ResourceLocation("tensura", "energy_steal"), Enchantment::new);
}
