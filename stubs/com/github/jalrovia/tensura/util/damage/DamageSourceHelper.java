// Stand-in for the host mod's DamageSourceHelper.
package com.github.jalrovia.tensura.util.damage;

import net.minecraft.world.damagesource.DamageSource;

public class DamageSourceHelper {
    public static boolean isPhysicalAttack(DamageSource source) {
        return source.m_7639_() != null && !source.m_19360_() && !source.m_19387_() && !source.m_19372_() && !source.m_19384_()
                && !(source instanceof TensuraDamageSources.Source);
    }
}
