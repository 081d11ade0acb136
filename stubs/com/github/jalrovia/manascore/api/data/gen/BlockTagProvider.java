// Stand-in for the host library's BlockTagProvider.
package com.github.jalrovia.manascore.api.data.gen;

import net.minecraft.data.*;
import net.minecraftforge.data.event.GatherDataEvent;

public abstract class BlockTagProvider implements DataProvider {
    private final String modId;

    public BlockTagProvider(GatherDataEvent event, String modId) {
        this.modId = modId;
    }

    protected abstract void generate();

    @Override
    public void m_213708_(CachedOutput output) {
        generate();
    }

    @Override
    public String m_6055_() {
        return "Block Tags: " + modId;
    }
}
