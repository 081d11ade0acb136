// Stand-in for the host mod's DynamicMeleeAttackAction.
package com.github.jalrovia.tensura.api.entity.subclass;

import com.github.jalrovia.tensura.api.entity.ai.DynamicMeleeAttackGoal;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface DynamicMeleeAttackAction {
    float perform(PathfinderMob self, LivingEntity target, DynamicMeleeAttackGoal goal);
}
