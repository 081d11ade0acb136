// Stand-in for the host mod's ITeleportation.
package com.github.jalrovia.tensura.api.entity.subclass;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public interface ITeleportation {
    default boolean teleportTowards(LivingEntity entity, Entity target, double range) {
        Vec3 from = entity.m_20182_();
        Vec3 way = target.m_20182_().m_82546_(from);
        double length = way.m_82553_();
        if (length < 1.0E-4) {
            return false;
        }
        Vec3 to = from.m_82549_(way.m_82490_(Math.min(range, length) / length));
        return this.randomTeleport(entity, to.f_82479_, to.f_82480_, to.f_82481_, true);
    }

    default boolean randomTeleport(LivingEntity entity, double pX, double pY, double pZ, boolean pBroadcastTeleport) {
        entity.m_20219_(new Vec3(pX, pY, pZ));
        if (entity instanceof Mob mob) {
            mob.m_21573_().m_26573_();
        }
        return true;
    }
}
