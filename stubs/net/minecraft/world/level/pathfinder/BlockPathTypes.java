// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.pathfinder.BlockPathTypes: path node kinds and their default cost.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED(-1.0F),
    OPEN(0.0F),
    WALKABLE(0.0F),
    WATER(8.0F),
    WATER_BORDER(8.0F),
    FENCE(-1.0F),
    DANGER_FIRE(8.0F);

    private final float malus;

    BlockPathTypes(float malus) {
        this.malus = malus;
    }

    public float m_77124_() {
        return this.malus;
    }
}
