// Stand-in for the host mod's gear EP data entry: an item's EP range and its third number, handed out as JSON under the item's id.
package com.github.jalrovia.tensura.data.pack;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record GearEPCount(ResourceLocation item, int minEP, int maxEP, double rate) {
    public static GearEPCount of(ResourceLocation item, int minEP, int maxEP, double rate) {
        return new GearEPCount(item, minEP, maxEP, rate);
    }

    public void buildJson(BiConsumer<ResourceLocation, Supplier<JsonElement>> consumer) {
        consumer.accept(item, () -> {
            JsonObject json = new JsonObject();
            json.addProperty("item", item.toString());
            json.addProperty("minEP", minEP);
            json.addProperty("maxEP", maxEP);
            json.addProperty("rate", rate);
            return json;
        });
    }
}
