// Stand-in for the host mod's tag keys.
package com.github.jalrovia.tensura.data;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class TensuraTags {
    public static class EntityTypes {
        public static final TagKey<EntityType<?>> DROP_CRYSTAL = tag("drop_crystal");
        public static final TagKey<EntityType<?>> FULL_GRAVITY_CONTROL = tag("full_gravity_control");
        public static final TagKey<EntityType<?>> HERO_BOSS = tag("hero_boss");
        public static final TagKey<EntityType<?>> NO_BLOOD = tag("no_blood");
        public static final TagKey<EntityType<?>> NO_CHARISMA = tag("no_charisma");
        public static final TagKey<EntityType<?>> NO_FEAR = tag("no_fear");
        public static final TagKey<EntityType<?>> NO_MIND_CONTROL = tag("no_mind_control");
        public static final TagKey<EntityType<?>> NO_POSSESSION = tag("no_possession");
        public static final TagKey<EntityType<?>> OTHERWORLDER_PREY = tag("otherworlder_prey");
        public static final TagKey<EntityType<?>> SLIME_WALKABLE_MOBS = tag("slime_walkable_mobs");
        public static final TagKey<EntityType<?>> UNDEAD = tag("undead");

        private static TagKey<EntityType<?>> tag(String name) {
            return TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("tensura", name));
        }
    }
}
