// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.MobCategory: spawn groups.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER,
    CREATURE,
    AMBIENT,
    WATER_CREATURE,
    MISC
}
