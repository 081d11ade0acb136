package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.RegistryObject;

/**
 * Entity loot tables, one per entity type in NebEntityTypes, under "<namespace>:entities/<path>".
 * Carrion drops one White Tiger-Azure Dragon Halberd and Luminous Valentine one Night Rose, each
 * from a single pool; Rimuru's table has no pools.
 */
public class NebEntityLootProvider implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        consumer.accept(tableId(NebEntityTypes.RIMURU_OGRE_FIGHT), LootTable.m_79147_());
        consumer.accept(tableId(NebEntityTypes.CARRION), dropsOne(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get()));
        consumer.accept(tableId(NebEntityTypes.LUMINOUS_VALENTINE), dropsOne(NebItems.NIGHT_ROSE.get()));
    }

    /**
     * Example: tensura_neb:carrion gives tensura_neb:entities/carrion.
     */
    private static ResourceLocation tableId(RegistryObject<? extends EntityType<?>> entity) {
        return new ResourceLocation(entity.getId().m_135827_(), "entities/" + entity.getId().m_135815_());
    }

    /**
     * One pool rolled once with the item as its only entry.
     */
    private static LootTable.Builder dropsOne(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item)));
    }
}
