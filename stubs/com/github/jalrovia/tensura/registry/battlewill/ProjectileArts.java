// Stand-in for the host mod's projectile art registry.
package com.github.jalrovia.tensura.registry.battlewill;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class ProjectileArts {
    public static final RegistryObject<ManasSkill> ELEPHANT_STAMPEDE = r("elephant_stampede");

    private static RegistryObject<ManasSkill> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), ManasSkill::new);
    }
}
