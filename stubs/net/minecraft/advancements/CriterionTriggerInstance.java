// Stand-in for Minecraft 1.19.2's CriterionTriggerInstance: a trigger id with its conditions as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation getCriterion();

    JsonObject serializeToJson();
}
