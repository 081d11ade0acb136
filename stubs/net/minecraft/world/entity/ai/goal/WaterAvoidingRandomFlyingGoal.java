// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal: random flights to nearby spots.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
