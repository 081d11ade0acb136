// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.AgeableMob: a mob with an age; below zero it is a baby.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public int m_146764_() {
        return this.age;
    }

    public void m_146762_(int age) {
        this.age = age;
    }

    @Override
    public boolean m_6162_() {
        return this.age < 0;
    }

    public void m_6863_(boolean baby) {
        this.age = baby ? -24000 : 0;
    }
}
