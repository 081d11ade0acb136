/*
 * Block tag provider registered under this mod's id; its generate adds no tags. TensuraNeb still
 * builds it first, because the item tag provider takes it.
 */
package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.manascore.api.data.gen.BlockTagProvider;
import com.github.jalrovia.tensura_neb.TensuraNeb;

import net.minecraftforge.data.event.GatherDataEvent;

public class NebBlockTagProvider extends BlockTagProvider {
    public NebBlockTagProvider(GatherDataEvent gatherDataEvent) {
        super(gatherDataEvent, TensuraNeb.MOD_ID);
    }

    @Override
    protected void generate() {
    }
}
