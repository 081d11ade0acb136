// Stand-in for the host library's BlockTagProvider.
package com.github.jalrovia.manascore.api.data.gen;

import net.minecraftforge.data.event.GatherDataEvent;

public abstract class BlockTagProvider extends TagProvider {
    public BlockTagProvider(GatherDataEvent event, String modId) {
        super("Block Tags: " + modId);
    }
}
