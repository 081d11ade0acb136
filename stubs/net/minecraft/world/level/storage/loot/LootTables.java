// Stand-in for Minecraft 1.19.2's LootTables: validation of one table under its id.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootTables {
    /** validate */
    public static void m_79202_(ValidationContext context, ResourceLocation id, LootTable table) {
        table.validate(context, "{" + id + "}");
    }
}
