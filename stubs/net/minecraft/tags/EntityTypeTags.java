// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
    public static final TagKey<EntityType<?>> f_144291_ = TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("powder_snow_walkable_mobs"));
}
