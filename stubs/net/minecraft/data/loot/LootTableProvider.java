// Stand-in for Minecraft's LootTableProvider (Forge's overridable getTables/validate).
package net.minecraft.data.loot;

import com.mojang.datafixers.util.Pair;
import java.io.IOException;
import java.util.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final DataGenerator generator;

    public LootTableProvider(DataGenerator generator) {
        this.generator = generator;
    }

    /**
     * Returns no tables here, whereas Forge's default lists the vanilla sub-providers.
     */
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
        return List.of();
    }

    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationtracker) {
        map.forEach((id, table) -> LootTables.m_79202_(validationtracker, id, table));
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet> pair : getTables()) {
            pair.getFirst().get().accept((id, builder) -> {
                if (tables.put(id, builder.m_79165_(pair.getSecond()).m_79167_()) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
            });
        }
        ValidationContext context = new ValidationContext();
        validate(tables, context);
        // Puts the problems into the exception message; Minecraft's logs each problem and throws
        // with a generic message.
        if (!context.getProblems().isEmpty()) {
            throw new IllegalStateException("Failed to validate loot tables: " + context.getProblems());
        }
        for (Map.Entry<ResourceLocation, LootTable> e : tables.entrySet()) {
            ResourceLocation id = e.getKey();
            DataProvider.saveStable(output, e.getValue().serialize(), generator.m_123916_().resolve("data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() {
        return "LootTables";
    }
}
