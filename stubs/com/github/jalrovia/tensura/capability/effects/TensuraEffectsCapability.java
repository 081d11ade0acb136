// Stand-in for the host mod's effects capability.
package com.github.jalrovia.tensura.capability.effects;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.*;

public class TensuraEffectsCapability {
    private static final Map<LivingEntity, Map<MobEffect, Entity>> SOURCES = new WeakHashMap<>();

    public static synchronized void setEffectSource(LivingEntity entity, MobEffect effect, Entity source) {
        SOURCES.computeIfAbsent(entity, e -> new HashMap<>()).put(effect, source);
    }

    public static synchronized void resetEverything(LivingEntity entity, boolean a, boolean b) {
        SOURCES.remove(entity);
    }
}
