// Stand-in for the host mod's RaceHelper.
package com.github.jalrovia.tensura.race;

import com.github.jalrovia.tensura.api.entity.subclass.IElementalSpirit;
import com.github.jalrovia.tensura.util.damage.DamageSourceHelper;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class RaceHelper {
    public static float spiritualReducePhysicalDamage(DamageSource source) {
        return DamageSourceHelper.isPhysicalAttack(source) ? 0.5F : 1.0F;
    }

    public static boolean isSpiritualLifeForm(LivingEntity entity) {
        return entity instanceof IElementalSpirit;
    }
}
