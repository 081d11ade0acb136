// Stand-in for the host library's ItemTagProvider.
package com.github.jalrovia.manascore.api.data.gen;

import net.minecraft.data.*;
import net.minecraftforge.data.event.GatherDataEvent;

public abstract class ItemTagProvider implements DataProvider {
    private final String modId;
    protected final BlockTagProvider blockTagProvider;

    public ItemTagProvider(GatherDataEvent event, String modId, BlockTagProvider blockTagProvider) {
        this.modId = modId;
        this.blockTagProvider = blockTagProvider;
    }

    protected abstract void generate();

    @Override
    public void m_213708_(CachedOutput output) {
        generate();
    }

    @Override
    public String m_6055_() {
        return "Item Tags: " + modId;
    }
}
