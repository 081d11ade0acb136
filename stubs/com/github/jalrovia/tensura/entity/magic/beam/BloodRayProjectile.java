// Stand-in for the host mod's blood ray.
package com.github.jalrovia.tensura.entity.magic.beam;

import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class BloodRayProjectile extends BeamProjectile {
    public BloodRayProjectile(EntityType<? extends BloodRayProjectile> type, Level level) {
        super(type, level);
    }

    public BloodRayProjectile(Level level, LivingEntity owner) {
        super(TensuraEntityTypes.BLOOD_RAY.get(), level, owner);
    }

    @Override
    protected String damageId() {
        return "tensura.blood_ray";
    }
}
