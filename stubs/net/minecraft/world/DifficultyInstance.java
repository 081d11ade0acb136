// Stand-in for Minecraft 1.19.2's net.minecraft.world.DifficultyInstance: the local difficulty where a mob spawns.
package net.minecraft.world;

public class DifficultyInstance {
    private final float effectiveDifficulty;

    public DifficultyInstance(float effectiveDifficulty) {
        this.effectiveDifficulty = effectiveDifficulty;
    }

    public float m_19056_() {
        return this.effectiveDifficulty;
    }
}
