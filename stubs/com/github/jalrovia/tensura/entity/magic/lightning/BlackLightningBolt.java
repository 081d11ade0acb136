// Stand-in for the host mod's black lightning bolt.
package com.github.jalrovia.tensura.entity.magic.lightning;

import com.github.jalrovia.manascore.api.skills.ManasSkillInstance;
import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import com.github.jalrovia.tensura.util.damage.TensuraDamageSources;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class BlackLightningBolt extends Entity {
    @Nullable
    private LivingEntity owner;
    private float tensuraDamage;
    private int additionalVisual;
    private float radius;
    @Nullable
    private ManasSkillInstance skill;

    public BlackLightningBolt(EntityType<? extends BlackLightningBolt> type, Level level) {
        super(type, level);
    }

    public BlackLightningBolt(Level level, LivingEntity owner) {
        this(TensuraEntityTypes.BLACK_LIGHTNING_BOLT.get(), level);
        this.owner = owner;
    }

    @Nullable
    public LivingEntity getOwner() {
        return this.owner;
    }

    public float getTensuraDamage() {
        return this.tensuraDamage;
    }

    public void setTensuraDamage(float tensuraDamage) {
        this.tensuraDamage = tensuraDamage;
    }

    public void setAdditionalVisual(int additionalVisual) {
        this.additionalVisual = additionalVisual;
    }

    public float getRadius() {
        return this.radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Nullable
    public ManasSkillInstance getSkill() {
        return this.skill;
    }

    public void setSkill(@Nullable ManasSkillInstance skill) {
        this.skill = skill;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.m_5776_()) {
            return;
        }
        for (LivingEntity entity : this.f_19853_.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(this.radius),
                e -> e != this.owner && e.m_20182_().m_82554_(this.m_20182_()) <= this.radius)) {
            entity.m_6469_(new TensuraDamageSources.Source("tensura.black_lightning", this, this.owner, this.skill, 0.0), this.tensuraDamage);
        }
        this.m_146870_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
