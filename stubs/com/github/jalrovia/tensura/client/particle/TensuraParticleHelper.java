// Stand-in for the host mod's particle helper.
package com.github.jalrovia.tensura.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * All three methods are empty in this stub, so no particles appear, unlike the host mod's helper,
 * which spawns them on the server.
 */
public class TensuraParticleHelper {
    public static void addServerParticlesAroundSelf(Entity entity, ParticleOptions particle) {
    }

    public static void addServerParticlesAroundSelf(Entity entity, ParticleOptions particle, double radius) {
    }

    public static void spawnServerParticles(Level level, ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force) {
    }
}
