// Stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    @Nullable
    private Entity lookAt;
    private final float lookDistance;
    private final Class<? extends LivingEntity> lookAtType;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_217043_().m_188501_() >= 0.02F) {
            return false;
        }
        // Ignores the mob's current target, which Minecraft looks at first when one is set.
        this.lookAt = this.mob.f_19853_.m_6443_(this.lookAtType, this.mob.m_20191_().m_82377_(this.lookDistance, 3.0D, this.lookDistance),
                e -> e != this.mob && e.m_6084_()).stream().min(Comparator.comparingDouble(this.mob::m_20280_)).orElse(null);
        return this.lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return this.lookAt != null && this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= this.lookDistance * this.lookDistance && this.lookTime > 0;
    }

    @Override
    public void m_8056_() {
        this.lookTime = 40 + this.mob.m_217043_().m_188503_(40);
    }

    @Override
    public void m_8041_() {
        this.lookAt = null;
    }

    @Override
    public void m_8037_() {
        if (this.lookAt != null && this.lookAt.m_6084_()) {
            this.mob.m_21563_().m_148051_(this.lookAt);
            --this.lookTime;
        }
    }
}
