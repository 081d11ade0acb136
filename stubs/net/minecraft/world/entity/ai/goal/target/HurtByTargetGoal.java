// Stand-in for Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private int timestamp;
    private Class<?>[] toIgnoreAlert = new Class<?>[0];

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = this.f_26135_.m_21188_();
        // Minecraft's goal also refuses a player attacker while the universal-anger game rule is
        // on; that check is missing here.
        if (attacker == null || this.f_26135_.m_21213_() == this.timestamp) {
            return false;
        }
        for (Class<?> ignored : this.toIgnoreDamage) {
            if (ignored.isInstance(attacker)) {
                return false;
            }
        }
        return this.canTarget(attacker);
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public void m_8056_() {
        this.f_26137_ = this.f_26135_.m_21188_();
        this.f_26135_.m_6710_(this.f_26137_);
        this.timestamp = this.f_26135_.m_21213_();
        if (this.alertSameType) {
            this.m_26047_();
        }
    }

    protected void m_26047_() {
        double range = this.m_7623_();
        for (Mob other : this.f_26135_.f_19853_.m_6443_(this.f_26135_.getClass(), this.f_26135_.m_20191_().m_82377_(range, 10.0D, range), e -> true)) {
            boolean ignored = false;
            for (Class<?> c : this.toIgnoreAlert) {
                // isInstance also skips subclasses; Minecraft's goal matches exact classes and
                // also needs tame mobs to share an owner.
                ignored |= c.isInstance(other);
            }
            if (other != this.f_26135_ && other.m_5448_() == null && !ignored && !other.m_7307_(this.f_26137_)) {
                this.m_5766_(other, this.f_26137_);
            }
        }
    }

    protected void m_5766_(Mob mob, LivingEntity target) {
        mob.m_6710_(target);
    }
}
