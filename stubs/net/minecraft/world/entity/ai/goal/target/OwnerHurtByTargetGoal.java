// Stand-in for Minecraft's OwnerHurtByTargetGoal: targets who last hurt the owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class OwnerHurtByTargetGoal extends OwnerTargetGoal {
    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal);
    }

    @Override
    LivingEntity foe(LivingEntity owner) {
        return owner.m_21188_();
    }

    @Override
    int fightTime(LivingEntity owner) {
        return owner.m_21213_();
    }
}
