// Stand-in for the host library's ItemTagProvider.
package com.github.jalrovia.manascore.api.data.gen;

import net.minecraftforge.data.event.GatherDataEvent;

public abstract class ItemTagProvider extends TagProvider {
    protected final BlockTagProvider blockTagProvider;

    public ItemTagProvider(GatherDataEvent event, String modId, BlockTagProvider blockTagProvider) {
        super("Item Tags: " + modId);
        this.blockTagProvider = blockTagProvider;
    }
}
