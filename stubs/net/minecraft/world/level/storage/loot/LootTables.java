// Stand-in for Minecraft's LootTables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootTables {
    /**
     * Minecraft also applies the table's param set first.
     */
    public static void m_79202_(ValidationContext context, ResourceLocation id, LootTable table) {
        table.validate(context, "{" + id + "}");
    }
}
