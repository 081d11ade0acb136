// Stand-in for Minecraft's Boat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    private static final EntityType<Boat> TYPE = EntityType.Builder.<Boat>m_20704_(Boat::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F).m_20712_("boat");
    private float damage;

    public Boat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    public Boat(Level level, double x, double y, double z) {
        this(TYPE, level);
        this.m_6034_(x, y, z);
    }

    public float m_38384_() {
        return this.damage;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || this.f_19853_.m_5776_()) {
            return false;
        }
        // Adds the raw amount, where Minecraft adds ten times it, so more hits are needed here;
        // nothing is dropped on breaking.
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
