// Stand-in for the host mod's unique skill registry.
package com.github.jalrovia.tensura.registry.skill;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class UniqueSkills {
    public static final RegistryObject<ManasSkill> DEGENERATE = r("degenerate");
    public static final RegistryObject<ManasSkill> GREAT_SAGE = r("great_sage");
    public static final RegistryObject<ManasSkill> LUST = r("lust");
    public static final RegistryObject<ManasSkill> PREDATOR = r("predator");
    public static final RegistryObject<ManasSkill> ROYAL_BEAST = r("royal_beast");

    private static RegistryObject<ManasSkill> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), ManasSkill::new);
    }
}
