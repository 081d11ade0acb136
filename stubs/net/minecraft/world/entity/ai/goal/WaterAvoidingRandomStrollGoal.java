// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal: random strolls on land.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
