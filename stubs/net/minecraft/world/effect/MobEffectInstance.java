// Stand-in for Minecraft 1.19.2's net.minecraft.world.effect.MobEffectInstance: an effect with its duration, amplifier and flags.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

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

    public int m_19557_() {
        return this.duration;
    }

    public int m_19564_() {
        return this.amplifier;
    }

    public boolean m_19571_() {
        return this.ambient;
    }

    public boolean m_19572_() {
        return this.visible;
    }

    public boolean m_19575_() {
        return this.showIcon;
    }

    /** Takes a stronger amplifier, or a longer duration at the same amplifier; true when something changed. */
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

    /** Counts one tick down and runs the effect's tick work; false once it has run out. */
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
