// Stand-in for Minecraft's KilledTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class KilledTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ResourceLocation criterion;
        private final EntityPredicate entity;

        TriggerInstance(ResourceLocation criterion, EntityPredicate entity) {
            this.criterion = criterion;
            this.entity = entity;
        }

        public static TriggerInstance m_152108_(EntityPredicate entity) {
            return new TriggerInstance(new ResourceLocation("minecraft", "player_killed_entity"), entity);
        }

        @Override
        public ResourceLocation getCriterion() {
            return criterion;
        }

        @Override
        public JsonObject serializeToJson() {
            // Writes only the entity condition; Minecraft's version also writes the killing blow.
            JsonObject json = new JsonObject();
            json.add("entity", entity.serializeToJson());
            return json;
        }
    }
}
