// Stand-in for the host mod's FlyingFollowOwnerGoal: follows the owner like the wandering goal, but flies straight to a point above it.
package com.github.jalrovia.tensura.api.entity.ai;

import net.minecraft.world.entity.TamableAnimal;

public class FlyingFollowOwnerGoal extends WanderingFollowOwnerGoal {
    /** The flags only tune the host's own path finding and teleports, which this stand-in does not have. */
    public FlyingFollowOwnerGoal(TamableAnimal entity, double speedModifier, float startDistance, float stopDistance, boolean canFly, boolean teleport) {
        super(entity, speedModifier, startDistance, stopDistance, canFly);
    }

    @Override
    protected void moveToOwner() {
        this.entity.m_21566_().m_6849_(this.owner.m_20185_(), this.owner.m_20186_() + this.owner.m_20206_(), this.owner.m_20189_(), this.speedModifier);
    }
}
