// Stand-in for Minecraft's TagsProvider (with Forge's mod id and file helper).
package net.minecraft.data.tags;

import com.google.gson.*;
import java.io.IOException;
import java.util.*;
import java.util.function.Function;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final DataGenerator generator;
    protected final String modId;
    private final String folder;
    private final Function<T, ResourceLocation> keys;
    private final Map<ResourceLocation, List<T>> builders = new LinkedHashMap<>();

    /**
     * The file helper argument is ignored here; Forge's provider uses it to track generated tags
     * and check referenced ones.
     */
    protected TagsProvider(DataGenerator generator, String folder, Function<T, ResourceLocation> keys, String modId, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.folder = folder;
        this.keys = keys;
        this.modId = modId;
    }

    protected abstract void m_6577_();

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.f_203868_(), k -> new ArrayList<>()));
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        builders.clear();
        m_6577_();
        for (Map.Entry<ResourceLocation, List<T>> e : builders.entrySet()) {
            JsonArray values = new JsonArray();
            for (T value : e.getValue()) {
                ResourceLocation key = keys.apply(value);
                if (key == null) {
                    throw new IllegalStateException("Unregistered value " + value + " in tag " + e.getKey());
                }
                values.add(key.toString());
            }
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", values);
            ResourceLocation id = e.getKey();
            DataProvider.saveStable(output, json, generator.m_123916_().resolve("data/" + id.m_135827_() + "/tags/" + folder + "/" + id.m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() {
        return "Tags for " + folder + ": " + modId;
    }

    /**
     * Only appends plain values; Minecraft's appender can also add tag references and optional
     * entries.
     */
    public static class TagAppender<T> {
        private final List<T> values;

        TagAppender(List<T> values) {
            this.values = values;
        }

        public TagAppender<T> m_126582_(T value) {
            values.add(value);
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_126584_(T... toAdd) {
            for (T value : toAdd) {
                m_126582_(value);
            }
            return this;
        }
    }
}
