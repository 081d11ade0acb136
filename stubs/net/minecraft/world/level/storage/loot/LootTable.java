// Stand-in for Minecraft's LootTable (+Builder).
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/**
 * Holds no table-level functions, unlike Minecraft's table.
 */
public class LootTable {
    @Nullable
    private final LootContextParamSet paramSet;
    private final List<LootPool> pools;

    LootTable(@Nullable LootContextParamSet paramSet, List<LootPool> pools) {
        this.paramSet = paramSet;
        this.pools = List.copyOf(pools);
    }

    public static Builder m_79147_() {
        return new Builder();
    }

    public void validate(ValidationContext context, String where) {
        for (int i = 0; i < pools.size(); i++) {
            pools.get(i).validate(context, where + ".pools[" + i + "]");
        }
    }

    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (paramSet != null) {
            json.addProperty("type", paramSet.getId().toString());
        }
        JsonArray array = new JsonArray();
        pools.forEach(p -> array.add(p.serialize()));
        json.add("pools", array);
        return json;
    }

    /**
     * The param set stays null unless set, while Minecraft's builder starts from a default set.
     */
    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        @Nullable
        private LootContextParamSet paramSet;

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_());
            return this;
        }

        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable m_79167_() {
            return new LootTable(paramSet, pools);
        }
    }
}
