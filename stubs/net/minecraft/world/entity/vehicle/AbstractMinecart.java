// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.vehicle.AbstractMinecart: a minecart that breaks after more than 40 damage.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {
    private float damage;

    protected AbstractMinecart(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float m_38176_() {
        return this.damage;
    }

    /** Adds the damage; over 40 in total the minecart breaks and is removed. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || this.f_19853_.m_5776_()) {
            return false;
        }
        this.damage += amount;
        if (this.damage > 40.0F) {
            this.m_6074_();
        }
        return true;
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }
}
