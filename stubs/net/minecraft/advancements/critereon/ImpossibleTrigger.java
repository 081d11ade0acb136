// Stand-in for Minecraft 1.19.2's ImpossibleTrigger: a criterion that never fires by itself.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class ImpossibleTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        @Override
        public ResourceLocation getCriterion() {
            return new ResourceLocation("minecraft", "impossible");
        }

        @Override
        public JsonObject serializeToJson() {
            return new JsonObject();
        }
    }
}
