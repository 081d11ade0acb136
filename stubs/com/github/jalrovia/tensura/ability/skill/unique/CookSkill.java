// Stand-in for the host mod's Cook skill: only the removal of the max-health modifier that cooking leaves.
package com.github.jalrovia.tensura.ability.skill.unique;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CookSkill {
    /** Id of the max-health modifier that holds the health cooked away. */
    public static final UUID COOKED_HP = UUID.nameUUIDFromBytes("tensura:cooked_hp".getBytes(StandardCharsets.UTF_8));

    public static void removeCookedHP(LivingEntity entity, @Nullable LivingEntity cook) {
        AttributeInstance health = entity.m_21051_(Attributes.f_22276_);
        if (health != null) {
            health.m_22120_(COOKED_HP);
        }
    }
}
