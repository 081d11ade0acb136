// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;

public abstract class Registry<T> {
    public static final ResourceKey<Registry<EntityType<?>>> f_122903_ = ResourceKey.m_135788_(new ResourceLocation("entity_type"));
}
