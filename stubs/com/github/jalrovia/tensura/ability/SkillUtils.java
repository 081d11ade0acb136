// Stand-in for the host mod's SkillUtils: reads an entity's learned skills.
package com.github.jalrovia.tensura.ability;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import com.github.jalrovia.manascore.api.skills.ManasSkillInstance;
import com.github.jalrovia.manascore.api.skills.SkillAPI;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SkillUtils {
    @Nullable
    public static ManasSkillInstance getSkillOrNull(Entity entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElse(null);
    }

    public static boolean isSkillToggled(Entity entity, ManasSkill skill) {
        ManasSkillInstance instance = getSkillOrNull(entity, skill);
        return instance != null && instance.isToggled();
    }

    /** A source that bypasses invulnerability cannot be dodged. */
    public static boolean canNegateDodge(LivingEntity entity, DamageSource source) {
        return source.m_19378_();
    }
}
