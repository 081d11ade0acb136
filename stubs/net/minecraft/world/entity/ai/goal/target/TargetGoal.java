// Stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    @Nullable
    protected LivingEntity f_26137_;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.f_26135_ = mob;
        this.f_26136_ = mustSee;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.f_26135_.m_5448_() != null ? this.f_26135_.m_5448_() : this.f_26137_;
        // mustSee is never applied, so a target stays chosen while out of sight, unlike Minecraft.
        if (target == null || !this.canTarget(target) || this.f_26135_.m_20280_(target) > this.m_7623_() * this.m_7623_()) {
            return false;
        }
        this.f_26135_.m_6710_(target);
        return true;
    }

    protected double m_7623_() {
        return this.f_26135_.m_21133_(Attributes.f_22277_);
    }

    @Override
    public void m_8041_() {
        this.f_26135_.m_6710_(null);
        this.f_26137_ = null;
    }

    protected boolean canTarget(LivingEntity target) {
        return target != this.f_26135_ && target.m_6084_() && !this.f_26135_.m_7307_(target)
                && !(target instanceof Player player && (player.m_7500_() || player.m_5833_()));
    }
}
