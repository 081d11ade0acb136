// Stand-in for the host mod's resistance skill registry.
package com.github.jalrovia.tensura.registry.skill;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class ResistanceSkills {
    public static final RegistryObject<ManasSkill> ABNORMAL_CONDITION_RESISTANCE = r("abnormal_condition_resistance");
    public static final RegistryObject<ManasSkill> COLD_NULLIFICATION = r("cold_nullification");
    public static final RegistryObject<ManasSkill> COLD_RESISTANCE = r("cold_resistance");
    public static final RegistryObject<ManasSkill> CORROSION_NULLIFICATION = r("corrosion_nullification");
    public static final RegistryObject<ManasSkill> CORROSION_RESISTANCE = r("corrosion_resistance");
    public static final RegistryObject<ManasSkill> DARKNESS_ATTACK_NULLIFICATION = r("darkness_attack_nullification");
    public static final RegistryObject<ManasSkill> DARKNESS_ATTACK_RESISTANCE = r("darkness_attack_resistance");
    public static final RegistryObject<ManasSkill> EARTH_ATTACK_NULLIFICATION = r("earth_attack_nullification");
    public static final RegistryObject<ManasSkill> EARTH_ATTACK_RESISTANCE = r("earth_attack_resistance");
    public static final RegistryObject<ManasSkill> ELECTRICITY_RESISTANCE = r("electricity_resistance");
    public static final RegistryObject<ManasSkill> FLAME_ATTACK_NULLIFICATION = r("flame_attack_nullification");
    public static final RegistryObject<ManasSkill> FLAME_ATTACK_RESISTANCE = r("flame_attack_resistance");
    public static final RegistryObject<ManasSkill> HEAT_NULLIFICATION = r("heat_nullification");
    public static final RegistryObject<ManasSkill> HEAT_RESISTANCE = r("heat_resistance");
    public static final RegistryObject<ManasSkill> HOLY_ATTACK_RESISTANCE = r("holy_attack_resistance");
    public static final RegistryObject<ManasSkill> LIGHT_ATTACK_NULLIFICATION = r("light_attack_nullification");
    public static final RegistryObject<ManasSkill> LIGHT_ATTACK_RESISTANCE = r("light_attack_resistance");
    public static final RegistryObject<ManasSkill> MAGIC_RESISTANCE = r("magic_resistance");
    public static final RegistryObject<ManasSkill> PAIN_NULLIFICATION = r("pain_nullification");
    public static final RegistryObject<ManasSkill> PARALYSIS_RESISTANCE = r("paralysis_resistance");
    public static final RegistryObject<ManasSkill> PHYSICAL_ATTACK_NULLIFICATION = r("physical_attack_nullification");
    public static final RegistryObject<ManasSkill> PHYSICAL_ATTACK_RESISTANCE = r("physical_attack_resistance");
    public static final RegistryObject<ManasSkill> POISON_NULLIFICATION = r("poison_nullification");
    public static final RegistryObject<ManasSkill> POISON_RESISTANCE = r("poison_resistance");
    public static final RegistryObject<ManasSkill> SPATIAL_ATTACK_NULLIFICATION = r("spatial_attack_nullification");
    public static final RegistryObject<ManasSkill> SPATIAL_ATTACK_RESISTANCE = r("spatial_attack_resistance");
    public static final RegistryObject<ManasSkill> SPIRITUAL_ATTACK_NULLIFICATION = r("spiritual_attack_nullification");
    public static final RegistryObject<ManasSkill> THERMAL_FLUCTUATION_NULLIFICATION = r("thermal_fluctuation_nullification");
    public static final RegistryObject<ManasSkill> WATER_ATTACK_NULLIFICATION = r("water_attack_nullification");
    public static final RegistryObject<ManasSkill> WATER_ATTACK_RESISTANCE = r("water_attack_resistance");
    public static final RegistryObject<ManasSkill> WIND_ATTACK_NULLIFICATION = r("wind_attack_nullification");
    public static final RegistryObject<ManasSkill> WIND_ATTACK_RESISTANCE = r("wind_attack_resistance");

    private static RegistryObject<ManasSkill> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), ManasSkill::new);
    }
}
