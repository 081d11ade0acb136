// Stand-in for the host mod's DynamicMeleeAttackGoal.
package com.github.jalrovia.tensura.api.entity.ai;

import com.github.jalrovia.tensura.api.entity.subclass.DynamicMeleeAttackAction;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class DynamicMeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final List<DynamicMeleeAttackAction> actions;
    protected boolean shouldMoveToTarget = true;

    public DynamicMeleeAttackGoal(PathfinderMob mob, List<DynamicMeleeAttackAction> actions) {
        this.mob = mob;
        this.actions = actions;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    protected List<DynamicMeleeAttackAction> getActions() {
        return this.actions;
    }

    protected boolean shouldMoveToTarget() {
        return this.shouldMoveToTarget;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21561_(true);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21561_(false);
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        for (DynamicMeleeAttackAction action : this.getActions()) {
            LivingEntity target = this.mob.m_5448_();
            if (target == null) {
                return;
            }
            float speed = action.perform(this.mob, target, this);
            if (this.shouldMoveToTarget()) {
                this.mob.m_21573_().m_5624_(target, speed);
            }
        }
    }
}
