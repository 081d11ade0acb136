// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

/**
 * Merging keeps no hidden weaker effect and copies the display flags only when amplifier or
 * duration wins, and ticking never runs its callback, unlike Minecraft's.
 */
public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffect m_19544_() {
        return this.effect;
    }

    public int m_19564_() {
        return this.amplifier;
    }

    public boolean m_19558_(MobEffectInstance other) {
        if (other.amplifier > this.amplifier || other.amplifier == this.amplifier && other.duration > this.duration) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            this.ambient = other.ambient;
            this.visible = other.visible;
            this.showIcon = other.showIcon;
            return true;
        }
        return false;
    }

    public boolean m_19552_(LivingEntity entity, Runnable onChange) {
        if (this.duration > 0) {
            if (this.effect.m_6584_(this.duration, this.amplifier)) {
                this.effect.m_6742_(entity, this.amplifier);
            }
            --this.duration;
        }
        return this.duration > 0;
    }
}
