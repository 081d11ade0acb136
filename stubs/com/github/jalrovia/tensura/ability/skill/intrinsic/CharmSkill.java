// Stand-in for the host mod's Charm skill.
package com.github.jalrovia.tensura.ability.skill.intrinsic;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CharmSkill {
    public static boolean canMindControl(LivingEntity target, Level level, boolean flag) {
        return target.m_6084_();
    }
}
