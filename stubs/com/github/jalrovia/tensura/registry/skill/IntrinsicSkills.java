// Stand-in for the host mod's intrinsic skill registry.
package com.github.jalrovia.tensura.registry.skill;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class IntrinsicSkills {
    public static final RegistryObject<ManasSkill> BLOOD_MIST = r("blood_mist");
    public static final RegistryObject<ManasSkill> BODY_ARMOR = r("body_armor");
    public static final RegistryObject<ManasSkill> CHARM = r("charm");
    public static final RegistryObject<ManasSkill> PARALYSING_BREATH = r("paralysing_breath");
    public static final RegistryObject<ManasSkill> POISONOUS_BREATH = r("poisonous_breath");

    private static RegistryObject<ManasSkill> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), ManasSkill::new);
    }
}
