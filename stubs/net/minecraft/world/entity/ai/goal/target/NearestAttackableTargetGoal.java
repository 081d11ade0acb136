// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    @Nullable
    protected LivingEntity f_26050_;
    @Nullable
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
        this(mob, targetType, 10, mustSee, false, selector);
    }

    /**
     * mustReach is ignored, and canTarget never tests sight even when mustSee is set, unlike
     * Minecraft, which applies both.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.f_26048_ = targetType;
        this.f_26049_ = randomInterval;
        this.selector = selector;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_26049_ > 0 && this.f_26135_.m_217043_().m_188503_(this.f_26049_) != 0) {
            return false;
        }
        this.m_26073_();
        return this.f_26050_ != null;
    }

    protected void m_26073_() {
        double range = this.m_7623_();
        this.f_26050_ = this.f_26135_.f_19853_.m_6443_(this.f_26048_, this.f_26135_.m_20191_().m_82377_(range, 4.0D, range),
                e -> this.canTarget(e) && (this.selector == null || this.selector.test(e)) && this.f_26135_.m_20280_(e) <= range * range)
                .stream().min(Comparator.comparingDouble(this.f_26135_::m_20280_)).orElse(null);
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.f_26050_);
    }
}
