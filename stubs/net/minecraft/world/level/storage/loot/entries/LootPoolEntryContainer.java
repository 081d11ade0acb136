// Stand-in for Minecraft's LootPoolEntryContainer (+Builder).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.ValidationContext;

public abstract class LootPoolEntryContainer {
    public abstract void validate(ValidationContext context, String where);

    public abstract JsonObject serialize();

    public abstract static class Builder<T extends Builder<T>> {
        public abstract LootPoolEntryContainer m_7372_();
    }
}
