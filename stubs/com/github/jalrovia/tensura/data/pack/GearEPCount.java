// Stand-in for the host mod's gear EP data entry.
package com.github.jalrovia.tensura.data.pack;

import com.google.gson.*;
import java.util.function.*;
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
