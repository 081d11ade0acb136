// Stand-in for Minecraft's RangedBowAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.BowItem;

public class RangedBowAttackGoal<T extends Mob & RangedAttackMob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private final int attackIntervalMin;
    private final float attackRadiusSqr;
    private int attackTime = -1;

    public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    protected boolean m_25803_() {
        return this.mob.m_21205_().m_41720_() instanceof BowItem;
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_5448_() != null && this.m_25803_();
    }

    @Override
    public boolean m_8045_() {
        return (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && this.m_25803_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21561_(true);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21561_(false);
        this.attackTime = -1;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        this.mob.m_21563_().m_148051_(target);
        if (this.mob.m_20280_(target) > this.attackRadiusSqr) {
            this.mob.m_21573_().m_5624_(target, this.speedModifier);
        } else if (--this.attackTime <= 0) {
            this.mob.m_21573_().m_26573_();
            // Fires at once at full power 1.0 with no sight check or bow draw; Minecraft's goal
            // needs sight of the target and bases the power on how long the bow was drawn.
            this.mob.m_6504_(target, 1.0F);
            this.attackTime = this.attackIntervalMin;
        }
    }
}
