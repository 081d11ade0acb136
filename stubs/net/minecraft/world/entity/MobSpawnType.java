// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.MobSpawnType: why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL,
    SPAWNER,
    COMMAND,
    SPAWN_EGG,
    EVENT
}
