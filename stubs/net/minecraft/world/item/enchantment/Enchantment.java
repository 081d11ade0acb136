// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.enchantment.Enchantment: an enchantment, known by identity.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
