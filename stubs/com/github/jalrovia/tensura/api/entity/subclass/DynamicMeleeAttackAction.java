// Stand-in for the host mod's DynamicMeleeAttackAction: one step of a melee goal; returns the speed to close in with.
package com.github.jalrovia.tensura.api.entity.subclass;

import com.github.jalrovia.tensura.api.entity.ai.DynamicMeleeAttackGoal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

@FunctionalInterface
public interface DynamicMeleeAttackAction {
    float perform(PathfinderMob self, LivingEntity target, DynamicMeleeAttackGoal goal);
}
