// Stand-in for Minecraft's CriterionTriggerInstance.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation getCriterion();

    /**
     * Takes no argument here, while Minecraft's version takes a serialization context.
     */
    JsonObject serializeToJson();
}
