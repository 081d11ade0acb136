/*
 * Generates EP data for two of the mod's items. Each item's id, two EP numbers and 0.03 are passed
 * to GearEPCount.of, and the built JSON goes to the base provider's consumer.
 */
package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.manascore.api.data.gen.CustomDataProvider;
import com.github.jalrovia.tensura.data.pack.GearEPCount;
import com.github.jalrovia.tensura_neb.registry.NebItems;
import com.google.gson.JsonElement;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public class NebGearEpProvider extends CustomDataProvider {
    public NebGearEpProvider(GatherDataEvent event) {
        super("gear/ep", event.getGenerator());
    }

    @NotNull
    @Override
    public String m_6055_() {
        return "Neb Gear EP";
    }

    @Override
    protected void run(BiConsumer<ResourceLocation, Supplier<JsonElement>> biConsumer) {
        // Each pair is given lower first; NIGHT_ROSE's lower value, 1000000, equals this item's
        // upper value.
        GearEPCount.of(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.getId(), 80000, 1000000, 0.03).buildJson(biConsumer);
        GearEPCount.of(NebItems.NIGHT_ROSE.getId(), 1000000, 10000000, 0.03).buildJson(biConsumer);
    }
}
