// Stand-in for the host mod's Cook skill.
package com.github.jalrovia.tensura.ability.skill.unique;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class CookSkill {
    public static final UUID COOKED_HP = UUID.nameUUIDFromBytes("tensura:cooked_hp".getBytes(StandardCharsets.UTF_8));

    public static void removeCookedHP(LivingEntity entity, @Nullable LivingEntity cook) {
        AttributeInstance health = entity.m_21051_(Attributes.f_22276_);
        if (health != null) {
            health.m_22120_(COOKED_HP);
        }
    }
}
