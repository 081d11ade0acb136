// Stand-in for the host mod's extra skill registry.
package com.github.jalrovia.tensura.registry.skill;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class ExtraSkills {
    public static final RegistryObject<ManasSkill> BLACK_FLAME = r("black_flame");
    public static final RegistryObject<ManasSkill> BLACK_LIGHTNING = r("black_lightning");
    public static final RegistryObject<ManasSkill> BODY_DOUBLE = r("body_double");
    public static final RegistryObject<ManasSkill> DEMON_LORD_HAKI = r("demon_lord_haki");
    public static final RegistryObject<ManasSkill> MAGIC_SENSE = r("magic_sense");
    public static final RegistryObject<ManasSkill> MOLECULAR_MANIPULATION = r("molecular_manipulation");
    public static final RegistryObject<ManasSkill> MULTILAYER_BARRIER = r("multilayer_barrier");
    public static final RegistryObject<ManasSkill> SENSE_HEAT_SOURCE = r("sense_heat_source");
    public static final RegistryObject<ManasSkill> SENSE_SOUNDWAVE = r("sense_soundwave");
    public static final RegistryObject<ManasSkill> SHADOW_MOTION = r("shadow_motion");
    public static final RegistryObject<ManasSkill> SPATIAL_MOTION = r("spatial_motion");
    public static final RegistryObject<ManasSkill> STEEL_STRENGTH = r("steel_strength");
    public static final RegistryObject<ManasSkill> STICKY_STEEL_THREAD = r("sticky_steel_thread");
    public static final RegistryObject<ManasSkill> STRENGTHEN_BODY = r("strengthen_body");
    public static final RegistryObject<ManasSkill> ULTRASPEED_REGENERATION = r("ultraspeed_regeneration");
    public static final RegistryObject<ManasSkill> UNIVERSAL_PERCEPTION = r("universal_perception");

    private static RegistryObject<ManasSkill> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), ManasSkill::new);
    }
}
