// Stand-in for Minecraft's AbstractMinecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {
    private float damage;

    protected AbstractMinecart(EntityType<?> type, Level level) {
        super(type, level);
    }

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
