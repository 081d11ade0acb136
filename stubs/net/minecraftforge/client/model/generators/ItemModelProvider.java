// Stand-in for Forge's ItemModelProvider.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final DataGenerator generator;
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, JsonObject> models = new LinkedHashMap<>();

    public ItemModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /**
     * Returns a bare JSON object with only the parent, where Forge returns a model builder and
     * marks the new model as generated in the file helper.
     */
    public JsonObject withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, "assets", ".json", "models")) {
            throw new IllegalStateException("Model at " + parent + " does not exist");
        }
        ResourceLocation id = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(modid, name);
        if (!id.m_135815_().contains("/")) {
            id = new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_());
        }
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        models.put(id, json);
        return json;
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        models.clear();
        registerModels();
        for (Map.Entry<ResourceLocation, JsonObject> e : models.entrySet()) {
            ResourceLocation id = e.getKey();
            DataProvider.saveStable(output, e.getValue(), generator.m_123916_().resolve("assets/" + id.m_135827_() + "/models/" + id.m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() {
        return "Item Models: " + modid;
    }
}
