// Stand-in for the host mod's IFollower: an entity that decides itself when and how it follows its owner.
package com.github.jalrovia.tensura.api.entity.subclass;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public interface IFollower {
    boolean shouldFollow();

    void followEntity(TamableAnimal animal, LivingEntity owner, double followSpeed);
}
