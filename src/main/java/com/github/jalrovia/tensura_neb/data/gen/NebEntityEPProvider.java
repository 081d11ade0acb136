/*
 * Generates the EP data for the mod's three boss entities. run builds one list of skill, art and
 * magic ids per entity. It then hands each entity's id, two EP numbers and that list to
 * EntityEPCount.of, and buildJson passes the result to the consumer that the base provider
 * supplies. The three entries are independent because no list is shared, and the order of the
 * three blocks only sets the order in which entries reach the consumer.
 */
package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.manascore.api.data.gen.CustomDataProvider;
import com.github.jalrovia.tensura.data.pack.EntityEPCount;
import com.github.jalrovia.tensura.registry.battlewill.MeleeArts;
import com.github.jalrovia.tensura.registry.battlewill.ProjectileArts;
import com.github.jalrovia.tensura.registry.magic.SpiritualMagics;
import com.github.jalrovia.tensura.registry.skill.CommonSkills;
import com.github.jalrovia.tensura.registry.skill.ExtraSkills;
import com.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import com.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import com.github.jalrovia.tensura.registry.skill.UniqueSkills;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.data.event.GatherDataEvent;

/**
 * Extends CustomDataProvider, which drives run and supplies the consumer that each entry is
 * written to; only the constructor string and the name differ from the gear EP provider.
 */
public class NebEntityEPProvider extends CustomDataProvider {
    public NebEntityEPProvider(GatherDataEvent gatherDataEvent) {
        super("entity/ep", gatherDataEvent.getGenerator());
    }

    /**
     * Name this provider reports to the data generator, distinct from "Neb Gear EP" so the two EP
     * providers can be told apart.
     */
    @Override
    public String m_6055_() {
        return "Neb Entity EP";
    }

    /**
     * This method only describes data and writes nothing itself: each
     * EntityEPCount.of(...).buildJson call hands one entity's entry to biConsumer, which comes
     * from the base class.
     */
    @Override
    protected void run(BiConsumer<ResourceLocation, Supplier<JsonElement>> biConsumer) {
        // Each entity gets a fresh ArrayList, so the same id can appear for several entities
        // without the lists affecting one another (MAGIC_SENSE and ABNORMAL_CONDITION_RESISTANCE
        // are in all three). Within one list the insertion order is kept.
        List<ResourceLocation> rimuruSkills = new ArrayList<>();
        rimuruSkills.add(UniqueSkills.PREDATOR.getId());
        rimuruSkills.add(UniqueSkills.GREAT_SAGE.getId());
        rimuruSkills.add(UniqueSkills.DEGENERATE.getId());
        rimuruSkills.add(CommonSkills.COERCION.getId());
        rimuruSkills.add(CommonSkills.THOUGHT_COMMUNICATION.getId());
        rimuruSkills.add(CommonSkills.WATER_BLADE.getId());
        rimuruSkills.add(IntrinsicSkills.BODY_ARMOR.getId());
        rimuruSkills.add(IntrinsicSkills.POISONOUS_BREATH.getId());
        rimuruSkills.add(IntrinsicSkills.PARALYSING_BREATH.getId());
        rimuruSkills.add(ExtraSkills.MAGIC_SENSE.getId());
        rimuruSkills.add(ExtraSkills.SENSE_SOUNDWAVE.getId());
        rimuruSkills.add(ExtraSkills.SENSE_HEAT_SOURCE.getId());
        rimuruSkills.add(ExtraSkills.SHADOW_MOTION.getId());
        rimuruSkills.add(ExtraSkills.BLACK_LIGHTNING.getId());
        rimuruSkills.add(ExtraSkills.BLACK_FLAME.getId());
        rimuruSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        rimuruSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        rimuruSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        rimuruSkills.add(ExtraSkills.MOLECULAR_MANIPULATION.getId());
        rimuruSkills.add(ExtraSkills.BODY_DOUBLE.getId());
        rimuruSkills.add(ExtraSkills.MULTILAYER_BARRIER.getId());
        rimuruSkills.add(ResistanceSkills.THERMAL_FLUCTUATION_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.PAIN_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.CORROSION_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.PARALYSIS_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.ELECTRICITY_RESISTANCE.getId());
        // EntityType's key lookup turns the registered type into its ResourceLocation, so the
        // NebEntityTypes entries must be registered before data generation reaches this line. The
        // two numbers are given lower first: 145000 and 160000, a spread of 15000.
        EntityEPCount.of(EntityType.m_20613_(NebEntityTypes.RIMURU_OGRE_FIGHT.get()), 145000, 160000, rimuruSkills).buildJson(biConsumer);

        List<ResourceLocation> carrionList = new ArrayList<>();
        carrionList.add(UniqueSkills.ROYAL_BEAST.getId());
        carrionList.add(ExtraSkills.MAGIC_SENSE.getId());
        carrionList.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.EARTH_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.FLAME_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.LIGHT_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.WATER_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.WIND_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.HEAT_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.COLD_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.POISON_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.CORROSION_RESISTANCE.getId());
        carrionList.add(ProjectileArts.ELEPHANT_STAMPEDE.getId());
        carrionList.add(MeleeArts.ROARING_LION_PUNCH.getId());
        carrionList.add(MeleeArts.AURA_SLASH.getId());
        // Same call shape as above, with 600000 and 650000, a spread of 50000. The list mixes
        // resistance skills with ProjectileArts and MeleeArts ids, which works because the list
        // only holds ResourceLocations.
        EntityEPCount.of(EntityType.m_20613_(NebEntityTypes.CARRION.get()), 600000, 650000, carrionList).buildJson(biConsumer);

        List<ResourceLocation> luminousList = new ArrayList<>();
        luminousList.add(UniqueSkills.LUST.getId());
        luminousList.add(ExtraSkills.MAGIC_SENSE.getId());
        luminousList.add(ExtraSkills.DEMON_LORD_HAKI.getId());
        luminousList.add(ExtraSkills.SPATIAL_MOTION.getId());
        luminousList.add(ExtraSkills.UNIVERSAL_PERCEPTION.getId());
        luminousList.add(ExtraSkills.ULTRASPEED_REGENERATION.getId());
        luminousList.add(IntrinsicSkills.CHARM.getId());
        luminousList.add(IntrinsicSkills.BLOOD_MIST.getId());
        luminousList.add(ResistanceSkills.PHYSICAL_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.HOLY_ATTACK_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.EARTH_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.FLAME_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.LIGHT_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.WATER_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.WIND_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.HEAT_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.COLD_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.CORROSION_NULLIFICATION.getId());
        luminousList.add(SpiritualMagics.SHADOW_BIND.getId());
        // This is the largest pair here, 5000000 to 5100000 with a spread of 100000, and both
        // literals still fit well within int.
        EntityEPCount.of(EntityType.m_20613_(NebEntityTypes.LUMINOUS_VALENTINE.get()), 5000000, 5100000, luminousList).buildJson(biConsumer);
    }
}
