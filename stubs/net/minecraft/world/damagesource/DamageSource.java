// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;

/**
 * Only the invulnerability and magic flags have setters, so the projectile, explosion and fire
 * checks always give false, unlike Minecraft's DamageSource.
 */
public class DamageSource {
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld").m_19381_();
    public final String f_19326_;
    private boolean bypassInvul;
    private boolean isProjectile;
    private boolean isMagic;
    private boolean isExplosion;
    private boolean isFire;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource m_19373_(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    @Nullable
    public Entity m_7639_() {
        return null;
    }

    @Nullable
    public Entity m_7640_() {
        return this.m_7639_();
    }

    public DamageSource m_19381_() {
        this.bypassInvul = true;
        return this;
    }

    public DamageSource m_19389_() {
        this.isMagic = true;
        return this;
    }

    public boolean m_19378_() {
        return this.bypassInvul;
    }

    public boolean m_19360_() {
        return this.isProjectile;
    }

    public boolean m_19387_() {
        return this.isMagic;
    }

    public boolean m_19372_() {
        return this.isExplosion;
    }

    public boolean m_19384_() {
        return this.isFire;
    }

    @Override
    public String toString() {
        return "DamageSource (" + this.f_19326_ + ")";
    }
}
