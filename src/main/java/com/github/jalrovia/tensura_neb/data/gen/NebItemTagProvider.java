/*
 * Item tag provider for the mod; its generate adds no item tags.
 */
package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.manascore.api.data.gen.BlockTagProvider;
import com.github.jalrovia.manascore.api.data.gen.ItemTagProvider;
import com.github.jalrovia.tensura_neb.TensuraNeb;

import net.minecraftforge.data.event.GatherDataEvent;

public class NebItemTagProvider extends ItemTagProvider {
    /**
     * The block tag provider goes to the base class along with the mod id.
     */
    public NebItemTagProvider(GatherDataEvent gatherDataEvent, BlockTagProvider blockTagProvider) {
        super(gatherDataEvent, TensuraNeb.MOD_ID, blockTagProvider);
    }

    @Override
    protected void generate() {

    }
}
