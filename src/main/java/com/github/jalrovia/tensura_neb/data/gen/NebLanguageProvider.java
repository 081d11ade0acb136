/*
 * Generates display names for the mod's items, boss entities, their spawn eggs and advancements.
 * generate calls helpers that build translation keys from registry ids or advancement locations,
 * then passes each key and its text to the base class's add.
 */
package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.manascore.api.data.gen.LanguageProvider;
import com.github.jalrovia.tensura_neb.TensuraNeb;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.RegistryObject;

public class NebLanguageProvider extends LanguageProvider {
    public NebLanguageProvider(GatherDataEvent gatherDataEvent) {
        super(gatherDataEvent, TensuraNeb.MOD_ID);
    }

    @Override
    protected void generate() {
        addItem(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD, "White Tiger-Azure Dragon Halberd");
        addItem(NebItems.NIGHT_ROSE, "Night Rose");

        addEntityAndSpawnEgg(NebEntityTypes.RIMURU_OGRE_FIGHT, "Rimuru");
        addEntityAndSpawnEgg(NebEntityTypes.CARRION, "Carrion");
        addEntityAndSpawnEgg(NebEntityTypes.LUMINOUS_VALENTINE, "Luminous Valentine");

        addAdvancement(NebAdvancementsProvider.MONSTER_RULER, "The Monster Ruler", "Defeat Rimuru.");
        addAdvancement(NebAdvancementsProvider.LION_KING, "The Lion King", "Defeat Carrion.");
        addAdvancement(NebAdvancementsProvider.QUEEN_OF_NIGHTMARES, "The Queen of Nightmares", "Defeat Luminous Valentine.");
    }

    protected void addEntity(RegistryObject<? extends EntityType<?>> entity, String name) {
        // The key is entity.<namespace>.<path> with any slash in the path turned into a dot, so an
        // id tensura_neb:a/b gives entity.tensura_neb.a.b.
        add(String.format("entity.%s.%s", entity.getId().m_135827_(), entity.getId().m_135815_().replace('/', '.')), name);
    }

    protected void addEntityAndSpawnEgg(RegistryObject<? extends EntityType<?>> entity, String name) {
        String path = entity.getId().m_135815_().replace('/', '.');
        add(String.format("entity.%s.%s", entity.getId().m_135827_(), path), name);
        // The egg key appends _spawn_egg to the entity's path, so it only matches if the egg item
        // is registered under that name. The text gets " Spawn Egg" appended, for example "Carrion
        // Spawn Egg".
        add(String.format("item.%s.%s_spawn_egg", entity.getId().m_135827_(), path), name + " Spawn Egg");
    }

    protected void addAdvancement(ResourceLocation location, String name, String description) {
        // Only the location's path is used and the namespace is fixed as tensura_neb, so two
        // locations with the same path would share keys.
        add("tensura_neb.advancements." + location.m_135815_() + ".title", name);
        add("tensura_neb.advancements." + location.m_135815_() + ".description", description);
    }
}
