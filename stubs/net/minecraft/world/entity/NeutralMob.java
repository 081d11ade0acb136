// Stand-in for Minecraft's NeutralMob.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

/**
 * Minecraft's interface also covers anger time and the target it is angry at.
 */
public interface NeutralMob {
    void m_6710_(@Nullable LivingEntity target);

    @Nullable
    LivingEntity m_5448_();
}
