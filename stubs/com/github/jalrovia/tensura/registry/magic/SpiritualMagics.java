// Stand-in for the host mod's spiritual magic registry.
package com.github.jalrovia.tensura.registry.magic;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class SpiritualMagics {
    public static final RegistryObject<ManasSkill> SHADOW_BIND = r("shadow_bind");

    private static RegistryObject<ManasSkill> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), ManasSkill::new);
    }
}
