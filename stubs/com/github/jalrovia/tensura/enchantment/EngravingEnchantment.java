// Stand-in for the host mod's engraving enchantments: engrave() sets an enchantment's level on a stack.
package com.github.jalrovia.tensura.enchantment;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class EngravingEnchantment extends Enchantment {
    public static void engrave(ItemStack stack, Enchantment enchantment, int level) {
        stack.m_41663_(enchantment, level);
    }
}
