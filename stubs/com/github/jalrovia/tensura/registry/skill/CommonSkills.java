// Stand-in for the host mod's common skill registry.
package com.github.jalrovia.tensura.registry.skill;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class CommonSkills {
    public static final RegistryObject<ManasSkill> COERCION = r("coercion");
    public static final RegistryObject<ManasSkill> THOUGHT_COMMUNICATION = r("thought_communication");
    public static final RegistryObject<ManasSkill> WATER_BLADE = r("water_blade");

    private static RegistryObject<ManasSkill> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), ManasSkill::new);
    }
}
