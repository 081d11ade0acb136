// Stand-in for the host library's LanguageProvider.
package com.github.jalrovia.manascore.api.data.gen;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.RegistryObject;

public abstract class LanguageProvider implements DataProvider {
    private final DataGenerator generator;
    private final String modId;
    private final Map<String, String> data = new LinkedHashMap<>();

    public LanguageProvider(GatherDataEvent event, String modId) {
        this.generator = event.getGenerator();
        this.modId = modId;
    }

    protected abstract void generate();

    protected void add(String key, String value) {
        if (data.put(key, value) != null) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
    }

    protected void addItem(RegistryObject<? extends Item> item, String name) {
        ResourceLocation id = item.getId();
        add("item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'), name);
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        data.clear();
        generate();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        DataProvider.saveStable(output, json, generator.m_123916_().resolve("assets/" + modId + "/lang/en_us.json"));
    }

    @Override
    public String m_6055_() {
        return "Languages: en_us";
    }
}
