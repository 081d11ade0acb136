// Stand-in for Minecraft's LandRandomPos.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    @Nullable
    public static Vec3 m_148488_(PathfinderMob mob, int horizontal, int vertical) {
        RandomSource random = mob.m_217043_();
        // Never returns null and checks neither land nor reachability, unlike Minecraft's.
        return Vec3.m_82539_(mob.m_20183_().m_7918_(random.m_188503_(2 * horizontal + 1) - horizontal,
                random.m_188503_(2 * vertical + 1) - vertical, random.m_188503_(2 * horizontal + 1) - horizontal));
    }
}
