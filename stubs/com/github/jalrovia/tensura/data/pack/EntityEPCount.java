// Stand-in for the host mod's entity EP data entry.
package com.github.jalrovia.tensura.data.pack;

import com.google.gson.*;
import java.util.List;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;

public record EntityEPCount(ResourceLocation entity, int minEP, int maxEP, List<ResourceLocation> skills) {
    public static EntityEPCount of(ResourceLocation entity, int minEP, int maxEP, List<ResourceLocation> skills) {
        return new EntityEPCount(entity, minEP, maxEP, List.copyOf(skills));
    }

    public void buildJson(BiConsumer<ResourceLocation, Supplier<JsonElement>> consumer) {
        consumer.accept(entity, () -> {
            JsonObject json = new JsonObject();
            json.addProperty("entity", entity.toString());
            json.addProperty("minEP", minEP);
            json.addProperty("maxEP", maxEP);
            JsonArray array = new JsonArray();
            skills.forEach(s -> array.add(s.toString()));
            json.add("skills", array);
            return json;
        });
    }
}
