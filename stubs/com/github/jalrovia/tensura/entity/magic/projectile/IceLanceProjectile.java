// Stand-in for the host mod's ice lance.
package com.github.jalrovia.tensura.entity.magic.projectile;

import com.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class IceLanceProjectile extends TensuraProjectile {
    public IceLanceProjectile(EntityType<? extends IceLanceProjectile> type, Level level) {
        super(type, level);
    }

    public IceLanceProjectile(Level level, LivingEntity owner) {
        super(TensuraEntityTypes.ICE_LANCE.get(), level, owner);
    }

    @Override
    protected String damageId() {
        return "tensura.ice_lance";
    }
}
