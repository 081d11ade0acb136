// Stand-in for Minecraft's LootPool (+Builder).
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.*;

/**
 * Holds only rolls and entries, while Minecraft's pool also carries conditions, functions and
 * bonus rolls, none of which are stored or validated here.
 */
public class LootPool {
    private final NumberProvider rolls;
    private final List<LootPoolEntryContainer> entries;

    LootPool(NumberProvider rolls, List<LootPoolEntryContainer> entries) {
        this.rolls = rolls;
        this.entries = List.copyOf(entries);
    }

    public static Builder m_79043_() {
        return new Builder();
    }

    void validate(ValidationContext context, String where) {
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).validate(context, where + ".entries[" + i + "]");
        }
    }

    JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.add("rolls", rolls.serialize());
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.serialize()));
        json.add("entries", array);
        return json;
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.m_7372_());
            return this;
        }

        public LootPool m_79082_() {
            return new LootPool(rolls, entries);
        }
    }
}
