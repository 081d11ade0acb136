// Stand-in for Minecraft's OwnerHurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class OwnerHurtByTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerLastHurtBy;
    private int timestamp;

    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity owner = this.tameAnimal.m_21826_();
        if (!this.tameAnimal.m_21824_() || this.tameAnimal.m_21827_() || owner == null) {
            return false;
        }
        this.ownerLastHurtBy = owner.m_21188_();
        return owner.m_21213_() != this.timestamp && this.ownerLastHurtBy != null && this.canTarget(this.ownerLastHurtBy)
                && this.tameAnimal.m_7757_(this.ownerLastHurtBy, owner);
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.ownerLastHurtBy);
        this.timestamp = this.tameAnimal.m_21826_().m_21213_();
    }
}
