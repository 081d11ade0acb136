// Stand-in for Minecraft's NonTameRandomTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;

public class NonTameRandomTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    private final TamableAnimal tamableMob;

    public NonTameRandomTargetGoal(TamableAnimal mob, Class<T> targetType, boolean mustSee, @Nullable Predicate<LivingEntity> selector) {
        super(mob, targetType, 10, mustSee, false, selector);
        this.tamableMob = mob;
    }

    /**
     * Minecraft's class also rechecks its target conditions to keep going; this stub doesn't.
     */
    @Override
    public boolean m_8036_() {
        return !this.tamableMob.m_21824_() && super.m_8036_();
    }
}
