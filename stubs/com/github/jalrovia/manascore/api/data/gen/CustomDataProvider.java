// Stand-in for the host library's CustomDataProvider.
package com.github.jalrovia.manascore.api.data.gen;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.util.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public abstract class CustomDataProvider implements DataProvider {
    private final String path;
    private final DataGenerator generator;

    public CustomDataProvider(String path, DataGenerator generator) {
        this.path = path;
        this.generator = generator;
    }

    protected abstract void run(BiConsumer<ResourceLocation, Supplier<JsonElement>> biConsumer);

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        Map<ResourceLocation, Supplier<JsonElement>> entries = new LinkedHashMap<>();
        run((id, json) -> {
            if (entries.put(id, json) != null) {
                throw new IllegalStateException("Duplicate entry " + id + " in " + path);
            }
        });
        for (Map.Entry<ResourceLocation, Supplier<JsonElement>> e : entries.entrySet()) {
            ResourceLocation id = e.getKey();
            DataProvider.saveStable(output, e.getValue().get(), generator.m_123916_().resolve("data/" + id.m_135827_() + "/" + path + "/" + id.m_135815_() + ".json"));
        }
    }
}
