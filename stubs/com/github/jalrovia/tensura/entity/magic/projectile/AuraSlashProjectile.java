// Stand-in for the host mod's aura slash.
package com.github.jalrovia.tensura.entity.magic.projectile;

import com.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class AuraSlashProjectile extends TensuraProjectile {
    public AuraSlashProjectile(EntityType<? extends AuraSlashProjectile> type, Level level) {
        super(type, level);
    }

    public AuraSlashProjectile(Level level, LivingEntity owner) {
        super(TensuraEntityTypes.AURA_SLASH.get(), level, owner);
    }

    @Override
    protected String damageId() {
        return "tensura.aura_slash";
    }
}
