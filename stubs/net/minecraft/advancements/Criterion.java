// Stand-in for Minecraft's Criterion.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public class Criterion {
    private final CriterionTriggerInstance trigger;

    public Criterion(CriterionTriggerInstance trigger) {
        this.trigger = trigger;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger.getCriterion().toString());
        // Adds conditions even when empty, unlike Minecraft, which leaves out an empty conditions
        // object.
        json.add("conditions", trigger.serializeToJson());
        return json;
    }
}
