// Stand-in for Minecraft 1.19.2's LootContextParamSet: the kind of context a loot table is rolled in, known by its id.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSet {
    private final ResourceLocation id;

    public LootContextParamSet(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }
}
