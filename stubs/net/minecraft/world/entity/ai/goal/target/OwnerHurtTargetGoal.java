// Stand-in for Minecraft's OwnerHurtTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerLastHurt;
    private int timestamp;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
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
        this.ownerLastHurt = owner.m_21214_();
        return owner.m_21215_() != this.timestamp && this.ownerLastHurt != null && this.canTarget(this.ownerLastHurt)
                && this.tameAnimal.m_7757_(this.ownerLastHurt, owner);
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.ownerLastHurt);
        this.timestamp = this.tameAnimal.m_21826_().m_21215_();
    }
}
