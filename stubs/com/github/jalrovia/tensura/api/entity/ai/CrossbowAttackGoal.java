// Stand-in for the host mod's CrossbowAttackGoal.
package com.github.jalrovia.tensura.api.entity.ai;

import com.github.jalrovia.tensura.entity.template.HumanoidNPCEntity;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.item.CrossbowItem;

public class CrossbowAttackGoal extends RangedBowAttackGoal<HumanoidNPCEntity> {
    private final HumanoidNPCEntity entity;

    public CrossbowAttackGoal(HumanoidNPCEntity entity, double speedModifier, float attackRadius) {
        super(entity, speedModifier, 20, attackRadius);
        this.entity = entity;
    }

    @Override
    protected boolean m_25803_() {
        return this.entity.m_21205_().m_41720_() instanceof CrossbowItem;
    }
}
