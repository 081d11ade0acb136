// Stand-in for the host mod's attribute registry.
package com.github.jalrovia.tensura.registry.attribute;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.RegistryObject;

public class TensuraAttributeRegistry {
    public static final RegistryObject<Attribute> MAX_SPIRITUAL_HEALTH = RegistryObject.of(new ResourceLocation("tensura", "max_spiritual_health"),
            () -> new RangedAttribute("tensura.attribute.max_spiritual_health", 100.0, 0.0, 1.0E9));
}
