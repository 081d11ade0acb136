// Stand-in for Minecraft's Advancement (+Builder, with Forge's save).
package net.minecraft.advancements;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Advancement {
    private final ResourceLocation id;
    @Nullable
    private final ResourceLocation parentId;
    @Nullable
    private final JsonObject display;
    private final Map<String, Criterion> criteria;
    private final String[][] requirements;

    Advancement(ResourceLocation id, @Nullable ResourceLocation parentId, @Nullable JsonObject display, Map<String, Criterion> criteria, String[][] requirements) {
        this.id = id;
        this.parentId = parentId;
        this.display = display;
        this.criteria = criteria;
        this.requirements = requirements;
    }

    public ResourceLocation getId() {
        return id;
    }

    /**
     * No rewards entry is written, since this stub keeps no rewards, while Minecraft's advancement
     * also carries rewards.
     */
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (parentId != null) {
            json.addProperty("parent", parentId.toString());
        }
        if (display != null) {
            json.add("display", display.deepCopy());
        }
        JsonObject crit = new JsonObject();
        criteria.forEach((name, c) -> crit.add(name, c.serializeToJson()));
        json.add("criteria", crit);
        JsonArray req = new JsonArray();
        for (String[] group : requirements) {
            JsonArray g = new JsonArray();
            for (String name : group) {
                g.add(name);
            }
            req.add(g);
        }
        json.add("requirements", req);
        return json;
    }

    public static class Builder {
        @Nullable
        private ResourceLocation parentId;
        @Nullable
        private Advancement parent;
        @Nullable
        private JsonObject display;
        private final Map<String, Criterion> criteria = new LinkedHashMap<>();
        private RequirementsStrategy requirementsStrategy = RequirementsStrategy.AND;

        public static Builder m_138353_() {
            return new Builder();
        }

        public Builder m_138398_(Advancement parent) {
            this.parent = parent;
            this.parentId = parent.getId();
            return this;
        }

        public Builder m_138396_(ResourceLocation parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder m_138371_(ItemLike icon, Component title, Component description, @Nullable ResourceLocation background, FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(icon.m_5456_())));
            JsonObject json = new JsonObject();
            json.add("icon", iconJson);
            json.add("title", textJson(title));
            json.add("description", textJson(description));
            json.addProperty("frame", frame.getName());
            json.addProperty("show_toast", showToast);
            json.addProperty("announce_to_chat", announceChat);
            json.addProperty("hidden", hidden);
            if (background != null) {
                json.addProperty("background", background.toString());
            }
            this.display = json;
            return this;
        }

        public Builder m_138386_(String key, CriterionTriggerInstance trigger) {
            return m_138383_(key, new Criterion(trigger));
        }

        public Builder m_138383_(String key, Criterion criterion) {
            if (criteria.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate criterion " + key);
            }
            criteria.put(key, criterion);
            return this;
        }

        public Builder m_138360_(RequirementsStrategy strategy) {
            this.requirementsStrategy = strategy;
            return this;
        }

        /**
         * Builds even when only a parent id was set, whereas Minecraft's builder throws when it
         * cannot resolve that parent.
         */
        public Advancement m_138403_(ResourceLocation id) {
            return new Advancement(id, parentId, display, new LinkedHashMap<>(criteria), requirementsStrategy.createRequirements(criteria.keySet()));
        }

        public Advancement m_138389_(Consumer<Advancement> consumer, String id) {
            Advancement advancement = m_138403_(new ResourceLocation(id));
            consumer.accept(advancement);
            return advancement;
        }

        public Advancement save(Consumer<Advancement> consumer, ResourceLocation id, ExistingFileHelper fileHelper) {
            if (parent == null && parentId != null && !fileHelper.exists(parentId, "data", ".json", "advancements")) {
                throw new IllegalStateException("The parent advancement " + parentId + " of " + id + " does not exist");
            }
            Advancement advancement = m_138403_(id);
            consumer.accept(advancement);
            return advancement;
        }

        /**
         * Writes a single translate or text entry, whereas Minecraft serializes the whole
         * component with its style and siblings.
         */
        private static JsonObject textJson(Component text) {
            JsonObject json = new JsonObject();
            json.addProperty(text instanceof MutableComponent m && m.isTranslatable() ? "translate" : "text", text.getString());
            return json;
        }
    }
}
