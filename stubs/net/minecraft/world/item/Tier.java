// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.Tier: a tool material; the mod only passes tiers along.
package net.minecraft.world.item;

public interface Tier {
}
