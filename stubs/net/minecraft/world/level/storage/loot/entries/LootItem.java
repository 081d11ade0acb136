// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps only the item, while Minecraft's entry also has weight, quality, conditions and functions.
 */
public class LootItem extends LootPoolEntryContainer {
    private final Item item;

    LootItem(Item item) {
        this.item = item;
    }

    public static LootPoolEntryContainer.Builder<?> m_79579_(ItemLike item) {
        Item it = item.m_5456_();
        return new Builder() {
            @Override
            public LootPoolEntryContainer m_7372_() {
                return new LootItem(it);
            }
        };
    }

    @Override
    public void validate(ValidationContext context, String where) {
        if (ForgeRegistries.ITEMS.getKey(item) == null) {
            context.reportProblem(where + ": unregistered item " + item);
        }
    }

    @Override
    public JsonObject serialize() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", String.valueOf(key));
        return json;
    }

    private abstract static class Builder extends LootPoolEntryContainer.Builder<Builder> {
    }
}
