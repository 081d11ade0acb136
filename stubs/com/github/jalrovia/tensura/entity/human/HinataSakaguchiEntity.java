// Stand-in for the host mod's HinataSakaguchiEntity.
package com.github.jalrovia.tensura.entity.human;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.level.Level;

public class HinataSakaguchiEntity extends OtherworlderEntity {
    public HinataSakaguchiEntity(EntityType<? extends HinataSakaguchiEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new NPCMeleeAttackGoal(this, this, 1.2D, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, false, this::shouldAttack));
    }

    public boolean shouldAttack(LivingEntity target) {
        return target != null && target != this && !this.m_21830_(target) && !this.m_7307_(target);
    }
}
