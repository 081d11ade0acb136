// Stand-in for the host mod's StraightFlightNavigator.
package com.github.jalrovia.tensura.api.entity.navigator;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.level.Level;

public class StraightFlightNavigator extends FlyingPathNavigation {
    public StraightFlightNavigator(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.f_26494_.m_21566_().m_6849_(x, y, z, speed);
        return super.m_26519_(x, y, z, speed);
    }
}
