// Stand-in for the host mod's effects capability: keeps, per entity, which entity caused each effect it has.
package com.github.jalrovia.tensura.capability.effects;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TensuraEffectsCapability {
    private static final Map<LivingEntity, Map<MobEffect, Entity>> SOURCES = new WeakHashMap<>();

    public static synchronized void setEffectSource(LivingEntity entity, MobEffect effect, Entity source) {
        SOURCES.computeIfAbsent(entity, e -> new HashMap<>()).put(effect, source);
    }

    @Nullable
    public static synchronized Entity getEffectSource(LivingEntity entity, MobEffect effect) {
        Map<MobEffect, Entity> map = SOURCES.get(entity);
        return map == null ? null : map.get(effect);
    }

    /** Forgets every effect source kept for the entity (the mod passes false for both flags; they change nothing here). */
    public static synchronized void resetEverything(LivingEntity entity, boolean a, boolean b) {
        SOURCES.remove(entity);
    }
}
