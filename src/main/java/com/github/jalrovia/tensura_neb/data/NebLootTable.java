/*
 * Supplies the data generator with loot tables, here only the ones NebEntityLootProvider builds
 * under the f_81415_ parameter set. The base provider gets the tables from getTables and checks
 * them through validate.
 */
package com.github.jalrovia.tensura_neb.data;

import com.github.jalrovia.tensura_neb.data.gen.NebEntityLootProvider;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public class NebLootTable extends LootTableProvider {

    public NebLootTable(GatherDataEvent event) {
        super(event.getGenerator());
    }

    @Override
    protected void validate(@NotNull Map<ResourceLocation, LootTable> map, @NotNull ValidationContext validationtracker) {
        // Every generated table is passed, with its id, to LootTables.m_79202_ using the one
        // shared validation context, so all problems collect in the same tracker.
        map.forEach((resourceLocation, lootTable) -> LootTables.m_79202_(validationtracker, resourceLocation, lootTable));
    }

    @NotNull
    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
        // The list holds one pair. Another loot source would need its own pair, made of a supplier
        // and a parameter set.
        return ImmutableList.of(
                Pair.of(NebEntityLootProvider::new, LootContextParamSets.f_81415_)
        );
    }
}
