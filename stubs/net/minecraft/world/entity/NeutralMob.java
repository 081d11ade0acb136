// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.NeutralMob: a mob that gets angry at what hurts it.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

public interface NeutralMob {
    void m_6710_(@Nullable LivingEntity target);

    @Nullable
    LivingEntity m_5448_();
}
