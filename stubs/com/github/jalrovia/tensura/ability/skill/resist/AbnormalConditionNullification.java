// Stand-in for the host mod's Abnormal Condition Nullification skill: only its list of abnormal effects.
package com.github.jalrovia.tensura.ability.skill.resist;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

public class AbnormalConditionNullification {
    /** The vanilla conditions that harm body or senses: poison, wither, nausea and blindness. */
    public static List<MobEffect> getAbnormalEffects() {
        return List.of(MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19604_, MobEffects.f_19610_);
    }
}
