// Stand-in for Minecraft's AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    @Nullable
    protected T f_25016_;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    private Vec3 avoidPos = Vec3.f_82478_;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.f_25015_ = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        this.f_25016_ = this.f_25015_.f_19853_.m_6443_(this.avoidClass, this.f_25015_.m_20191_().m_82377_(this.maxDist, 3.0D, this.maxDist),
                e -> e != this.f_25015_ && e.m_6084_() && !(e instanceof Player p && (p.m_7500_() || p.m_5833_()))).stream()
                .min(Comparator.comparingDouble(this.f_25015_::m_20280_)).orElse(null);
        if (this.f_25016_ == null) {
            return false;
        }
        // Flees to the point 16 blocks straight away with no path check, whereas Minecraft picks a
        // random reachable spot and gives up if it is not farther from the threat.
        this.avoidPos = this.f_25015_.m_20182_().m_82549_(this.f_25015_.m_20182_().m_82546_(this.f_25016_.m_20182_()).m_82541_().m_82490_(16.0D));
        return true;
    }

    @Override
    public void m_8056_() {
        this.f_25015_.m_21573_().m_26519_(this.avoidPos.f_82479_, this.avoidPos.f_82480_, this.avoidPos.f_82481_, this.walkSpeedModifier);
    }

    @Override
    public boolean m_8045_() {
        return !this.f_25015_.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        this.f_25016_ = null;
    }

    @Override
    public void m_8037_() {
        if (this.f_25016_ != null) {
            this.f_25015_.m_21573_().m_26517_(this.f_25015_.m_20280_(this.f_25016_) < 49.0D ? this.sprintSpeedModifier : this.walkSpeedModifier);
        }
    }
}
