// Stand-in for the host mod's SkillUtils.
package com.github.jalrovia.tensura.ability;

import com.github.jalrovia.manascore.api.skills.*;
import javax.annotation.Nullable;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;

public class SkillUtils {
    @Nullable
    public static ManasSkillInstance getSkillOrNull(Entity entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElse(null);
    }

    public static boolean isSkillToggled(Entity entity, ManasSkill skill) {
        ManasSkillInstance instance = getSkillOrNull(entity, skill);
        return instance != null && instance.isToggled();
    }

    public static boolean canNegateDodge(LivingEntity entity, DamageSource source) {
        return source.m_19378_();
    }
}
