// Stand-in for the host mod's disintegration barrier.
package com.github.jalrovia.tensura.entity.magic.barrier;

import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class DisintegrationEntity extends Entity {
    @Nullable
    private LivingEntity owner;
    private float radius;
    private float height;
    private int life;

    public DisintegrationEntity(EntityType<? extends DisintegrationEntity> type, Level level) {
        super(type, level);
    }

    public DisintegrationEntity(Level level, LivingEntity owner) {
        this(TensuraEntityTypes.DISINTEGRATION.get(), level);
        this.owner = owner;
    }

    @Nullable
    public LivingEntity getOwner() {
        return this.owner;
    }

    public float getRadius() {
        return this.radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getLife() {
        return this.life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public List<LivingEntity> getAffectedEntities() {
        double x = this.m_20185_();
        double z = this.m_20189_();
        AABB column = new AABB(x - this.radius, this.m_20186_(), z - this.radius, x + this.radius, this.m_20186_() + this.height, z + this.radius);
        return this.f_19853_.m_6443_(LivingEntity.class, column, e -> e != this.owner
                && Math.hypot(e.m_20185_() - x, e.m_20189_() - z) <= this.radius + e.m_20205_() / 2.0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.f_19853_.m_5776_() && this.f_19797_ >= this.life) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.radius = tag.m_128457_("Radius");
        this.height = tag.m_128457_("Height");
        this.life = tag.m_128451_("Life");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Radius", this.radius);
        tag.m_128350_("Height", this.height);
        tag.m_128405_("Life", this.life);
    }
}
