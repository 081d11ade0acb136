// Stand-in for Minecraft's ImpossibleTrigger.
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
