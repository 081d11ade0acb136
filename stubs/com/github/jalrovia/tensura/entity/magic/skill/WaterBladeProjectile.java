// Stand-in for the host mod's water blade.
package com.github.jalrovia.tensura.entity.magic.skill;

import com.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class WaterBladeProjectile extends TensuraProjectile {
    public WaterBladeProjectile(EntityType<? extends WaterBladeProjectile> type, Level level) {
        super(type, level);
    }

    public WaterBladeProjectile(Level level, LivingEntity owner) {
        super(TensuraEntityTypes.WATER_BLADE.get(), level, owner);
    }

    @Override
    protected String damageId() {
        return "tensura.water_blade";
    }
}
