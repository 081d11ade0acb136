// Stand-in for Minecraft 1.19.2's net.minecraft.world.effect.MobEffect: a kind of status effect and its per-tick work.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory m_19483_() {
        return this.category;
    }

    public int m_19484_() {
        return this.color;
    }

    /** Runs on the ticks where m_6584_ holds. */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
