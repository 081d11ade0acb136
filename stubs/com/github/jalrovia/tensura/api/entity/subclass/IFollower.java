// Stand-in for the host mod's IFollower.
package com.github.jalrovia.tensura.api.entity.subclass;

import net.minecraft.world.entity.*;

public interface IFollower {
    boolean shouldFollow();

    void followEntity(TamableAnimal animal, LivingEntity owner, double followSpeed);
}
