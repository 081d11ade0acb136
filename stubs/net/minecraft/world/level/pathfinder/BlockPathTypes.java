// Stand-in for Minecraft's BlockPathTypes.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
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
