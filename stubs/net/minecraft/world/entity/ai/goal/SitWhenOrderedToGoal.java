// Stand-in for Minecraft's SitWhenOrderedToGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;

    public SitWhenOrderedToGoal(TamableAnimal mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    @Override
    public boolean m_8045_() {
        return this.mob.m_21827_();
    }

    @Override
    public boolean m_8036_() {
        // Minecraft's goal also needs the mob on the ground and will not sit while a nearby owner
        // is under attack; neither check is made here.
        return this.mob.m_21824_() && !this.mob.m_20069_() && this.mob.m_21827_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26573_();
        this.mob.m_21837_(true);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21837_(false);
    }
}
