// Stand-in for the host mod's WanderingFollowOwnerGoal.
package com.github.jalrovia.tensura.api.entity.ai;

import com.github.jalrovia.tensura.api.entity.subclass.IFollower;
import com.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class WanderingFollowOwnerGoal extends Goal {
    protected final TamableAnimal entity;
    protected final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    protected LivingEntity owner;

    public WanderingFollowOwnerGoal(TamableAnimal entity, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.entity = entity;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    protected boolean shouldFollow() {
        if (this.entity instanceof IFollower follower) {
            return follower.shouldFollow();
        }
        return !this.entity.m_21827_() && !(this.entity instanceof TensuraTamableEntity tamable && tamable.isWandering());
    }

    @Override
    public boolean m_8036_() {
        LivingEntity owner = this.entity.m_21826_();
        if (owner == null || owner.m_5833_() || !this.shouldFollow() || this.entity.m_20280_(owner) < this.startDistance * this.startDistance) {
            return false;
        }
        this.owner = owner;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return this.owner.m_6084_() && this.shouldFollow() && this.entity.m_20280_(this.owner) > this.stopDistance * this.stopDistance;
    }

    @Override
    public void m_8041_() {
        this.owner = null;
        this.entity.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        this.entity.m_21563_().m_24960_(this.owner, 10.0F, 30.0F);
        if (this.entity instanceof IFollower follower) {
            follower.followEntity(this.entity, this.owner, this.speedModifier);
        } else {
            this.moveToOwner();
        }
    }

    protected void moveToOwner() {
        this.entity.m_21573_().m_5624_(this.owner, this.speedModifier);
    }
}
