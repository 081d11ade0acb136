// Stand-in for Minecraft's OwnerHurtTargetGoal: targets whom the owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class OwnerHurtTargetGoal extends OwnerTargetGoal {
    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal);
    }

    @Override
    LivingEntity foe(LivingEntity owner) {
        return owner.m_21214_();
    }

    @Override
    int fightTime(LivingEntity owner) {
        return owner.m_21215_();
    }
}
