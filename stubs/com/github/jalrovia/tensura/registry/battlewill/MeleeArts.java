// Stand-in for the host mod's melee art registry.
package com.github.jalrovia.tensura.registry.battlewill;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class MeleeArts {
    public static final RegistryObject<ManasSkill> AURA_SLASH = r("aura_slash");
    public static final RegistryObject<ManasSkill> ROARING_LION_PUNCH = r("roaring_lion_punch");

    private static RegistryObject<ManasSkill> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), ManasSkill::new);
    }
}
