// Stand-in for the host mod's FlyingFollowOwnerGoal.
package com.github.jalrovia.tensura.api.entity.ai;

import net.minecraft.world.entity.TamableAnimal;

public class FlyingFollowOwnerGoal extends WanderingFollowOwnerGoal {
    public FlyingFollowOwnerGoal(TamableAnimal entity, double speedModifier, float startDistance, float stopDistance, boolean canFly, boolean teleport) {
        super(entity, speedModifier, startDistance, stopDistance, canFly);
    }

    @Override
    protected void moveToOwner() {
        this.entity.m_21566_().m_6849_(this.owner.m_20185_(), this.owner.m_20186_() + this.owner.m_20206_(), this.owner.m_20189_(), this.speedModifier);
    }
}
