// Stand-in base for the host mod's projectiles.
package com.github.jalrovia.tensura.entity.projectile;

import com.github.jalrovia.manascore.api.skills.ManasSkillInstance;
import com.github.jalrovia.tensura.util.damage.TensuraDamageSources;
import javax.annotation.Nullable;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class TensuraProjectile extends Projectile {
    private float damage;
    private float speed = 1.0F;
    private float size = 1.0F;
    @Nullable
    private ManasSkillInstance skill;
    private double apCost;
    private int life = 200;

    protected TensuraProjectile(EntityType<? extends TensuraProjectile> type, Level level) {
        super(type, level);
    }

    protected TensuraProjectile(EntityType<? extends TensuraProjectile> type, Level level, LivingEntity owner) {
        this(type, level);
        this.m_5602_(owner);
        this.m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
    }

    protected abstract String damageId();

    protected DamageSource damageSource() {
        return new TensuraDamageSources.Source(this.damageId(), this, this.m_37282_(), this.skill, this.apCost);
    }

    public float getDamage() {
        return this.damage;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSize() {
        return this.size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    @Nullable
    public ManasSkillInstance getSkill() {
        return this.skill;
    }

    public void setSkill(@Nullable ManasSkillInstance skill) {
        this.skill = skill;
    }

    public double getApCost() {
        return this.apCost;
    }

    public void setApCost(double apCost) {
        this.apCost = apCost;
    }

    public int getLife() {
        return this.life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public void shootFromRot(Vec3 direction) {
        this.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, this.speed, 0.0F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.f_19853_.m_5776_() && this.f_19797_ > this.life) {
            this.m_146870_();
        }
    }

    protected boolean hurt(Entity target) {
        return this.damage > 0.0F && target != this.m_37282_() && target.m_6469_(this.damageSource(), this.damage);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        this.hurt(result.m_82443_());
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        this.m_146870_();
    }

    @Override
    protected void m_8097_() {
    }
}
