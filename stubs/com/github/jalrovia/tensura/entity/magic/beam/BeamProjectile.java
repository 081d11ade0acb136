// Stand-in for the host mod's beams.
package com.github.jalrovia.tensura.entity.magic.beam;

import com.github.jalrovia.manascore.api.skills.ManasSkillInstance;
import com.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class BeamProjectile extends TensuraProjectile {
    private float range = 20.0F;
    private boolean followingOwner;
    private double mpCost;

    protected BeamProjectile(EntityType<? extends BeamProjectile> type, Level level) {
        super(type, level);
    }

    protected BeamProjectile(EntityType<? extends BeamProjectile> type, Level level, LivingEntity owner) {
        super(type, level, owner);
        this.m_146922_(owner.m_146908_());
        this.m_146926_(owner.m_146909_());
    }

    public static void spawnLastingBeam(EntityType<? extends BeamProjectile> type, float damage, float size, int life, float range, float width, Vec3 pos,
                                        LivingEntity owner, @Nullable ManasSkillInstance skill, double mpCost, double apCost, int heldTicks) {
        BeamProjectile beam = type.m_20615_(owner.f_19853_);
        beam.m_5602_(owner);
        beam.m_146922_(owner.m_146908_());
        beam.m_146926_(owner.m_146909_());
        beam.m_146884_(pos);
        beam.setDamage(damage);
        beam.setSize(size);
        beam.setLife(life);
        beam.setRange(range);
        beam.setSkill(skill);
        beam.setMpCost(mpCost);
        beam.setApCost(apCost);
        owner.f_19853_.m_7967_(beam);
    }

    public float getRange() {
        return this.range;
    }

    public void setRange(float range) {
        this.range = range;
    }

    public void setFollowingOwner(boolean followingOwner) {
        this.followingOwner = followingOwner;
    }

    public void setMpCost(double mpCost) {
        this.mpCost = mpCost;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.m_5776_() || this.m_213877_()) {
            return;
        }
        Entity owner = this.m_37282_();
        if (this.followingOwner && owner != null) {
            this.m_146884_(owner.m_146892_());
            this.m_146922_(owner.m_146908_());
            this.m_146926_(owner.m_146909_());
        }
        Vec3 start = this.m_20182_();
        Vec3 dir = this.m_20252_(1.0F);
        Vec3 end = start.m_82549_(dir.m_82490_(this.range));
        double reach = this.getSize() / 2.0;
        for (Entity target : this.f_19853_.m_6443_(Entity.class, new AABB(start, end).m_82400_(reach + 2.0), e -> e != owner && !(e instanceof Projectile))) {
            Vec3 c = target.m_20191_().m_82399_().m_82546_(start);
            double along = Math.max(0.0, Math.min(this.range, c.m_82526_(dir)));
            if (c.m_82546_(dir.m_82490_(along)).m_82553_() <= reach + target.m_20205_() / 2.0) {
                this.dealDamage(target);
            }
        }
    }

    public void dealDamage(Entity target) {
        this.hurt(target);
    }

    @Override
    protected boolean m_5603_(Entity target) {
        return false;
    }
}
