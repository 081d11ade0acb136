// Stand-in for the host mod's engraving enchantments.
package com.github.jalrovia.tensura.enchantment;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class EngravingEnchantment extends Enchantment {
    public static void engrave(ItemStack stack, Enchantment enchantment, int level) {
        stack.m_41663_(enchantment, level);
    }
}
