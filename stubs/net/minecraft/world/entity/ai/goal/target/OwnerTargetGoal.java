// Shared part of the stand-ins for Minecraft's OwnerHurtByTargetGoal and OwnerHurtTargetGoal: a tame animal takes
// as its target the entity its owner last fought, once per fight.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

abstract class OwnerTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerFoe;
    private int timestamp;

    OwnerTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    abstract LivingEntity foe(LivingEntity owner);

    abstract int fightTime(LivingEntity owner);

    @Override
    public boolean m_8036_() {
        LivingEntity owner = this.tameAnimal.m_21826_();
        if (!this.tameAnimal.m_21824_() || this.tameAnimal.m_21827_() || owner == null) {
            return false;
        }
        this.ownerFoe = foe(owner);
        return fightTime(owner) != this.timestamp && this.ownerFoe != null && this.canTarget(this.ownerFoe)
                && this.tameAnimal.m_7757_(this.ownerFoe, owner);
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.ownerFoe);
        this.timestamp = fightTime(this.tameAnimal.m_21826_());
    }
}
