// Stand-in for Minecraft 1.19.2's LootContextParamSets: the entity parameter set.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    /** ENTITY */
    public static final LootContextParamSet f_81415_ = new LootContextParamSet(new ResourceLocation("minecraft", "entity"));
}
