// Stand-in for the host mod's Charm skill: only the mind-control check.
package com.github.jalrovia.tensura.ability.skill.intrinsic;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CharmSkill {
    /** Any living target can be controlled. */
    public static boolean canMindControl(LivingEntity target, Level level, boolean flag) {
        return target.m_6084_();
    }
}
