// Stand-in for the host library's SkillAPI.
package com.github.jalrovia.manascore.api.skills;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SkillAPI {
    private static final Map<Entity, SkillStorage> STORAGES = new WeakHashMap<>();

    public static synchronized SkillStorage getSkillsFrom(Entity entity) {
        return STORAGES.computeIfAbsent(entity, e -> new SkillStorage());
    }
}
