// Stand-in for the host mod's SkillHelper.
package com.github.jalrovia.tensura.ability;

import com.github.jalrovia.tensura.capability.effects.TensuraEffectsCapability;
import com.github.jalrovia.tensura.capability.ep.TensuraEPCapability;
import java.util.ArrayList;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class SkillHelper {
    public static BlockHitResult getPlayerPOVHitResult(Level level, LivingEntity entity, ClipContext.Fluid fluid, double range) {
        Vec3 eyes = entity.m_146892_();
        Vec3 end = eyes.m_82549_(entity.m_20252_(1.0F).m_82490_(range));
        return level.m_45547_(new ClipContext(eyes, end, ClipContext.Block.OUTLINE, fluid, entity));
    }

    @Nullable
    public static LivingEntity getSubordinateOwner(LivingEntity entity) {
        return entity instanceof TamableAnimal animal ? animal.m_21826_() : null;
    }

    public static void knockBack(LivingEntity source, LivingEntity target, float strength) {
        target.m_147240_(strength, source.m_20185_() - target.m_20185_(), source.m_20189_() - target.m_20189_());
    }

    public static void removePredicateEffect(LivingEntity entity, Predicate<MobEffect> predicate) {
        for (MobEffectInstance instance : new ArrayList<>(entity.m_21220_())) {
            if (predicate.test(instance.m_19544_())) {
                entity.m_21195_(instance.m_19544_());
            }
        }
    }

    public static boolean checkThenAddEffectSource(LivingEntity target, @Nullable Entity source, MobEffect effect, int duration, int amplifier) {
        return checkThenAddEffectSource(target, source, new MobEffectInstance(effect, duration, amplifier, false, true, true));
    }

    public static boolean checkThenAddEffectSource(LivingEntity target, @Nullable Entity source, MobEffectInstance instance) {
        if (!target.m_7301_(instance)) {
            return false;
        }
        if (source != null) {
            TensuraEffectsCapability.setEffectSource(target, instance.m_19544_(), source);
        }
        return target.m_7292_(instance);
    }

    public static boolean drainEnergy(LivingEntity target, LivingEntity drainer, double amount, boolean flag) {
        TensuraEPCapability from = TensuraEPCapability.getFrom(target).get();
        TensuraEPCapability to = TensuraEPCapability.getFrom(drainer).get();
        double taken = Math.min(amount, Math.max(0.0, from.getCurrentEP()));
        from.setCurrentEP(target, from.getCurrentEP() - taken);
        to.setCurrentEP(drainer, to.getCurrentEP() + taken);
        return taken < amount;
    }
}
