// Stand-in for the host mod's solar beam.
package com.github.jalrovia.tensura.entity.magic.beam;

import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class SolarBeamProjectile extends BeamProjectile {
    public SolarBeamProjectile(EntityType<? extends SolarBeamProjectile> type, Level level) {
        super(type, level);
    }

    public SolarBeamProjectile(Level level, LivingEntity owner) {
        super(TensuraEntityTypes.SOLAR_BEAM.get(), level, owner);
    }

    @Override
    protected String damageId() {
        return "tensura.solar_beam";
    }

    @Override
    public void dealDamage(Entity target) {
        if (this.getDamage() > 0.0F) {
            target.m_6469_(this.damageSource(), this.getDamage());
        }
    }
}
