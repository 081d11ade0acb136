package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.manascore.api.data.gen.BlockTagProvider;
import com.github.jalrovia.manascore.api.data.gen.ItemTagProvider;

import net.minecraftforge.data.event.GatherDataEvent;

/**
 * Item tag provider for the tensura_neb namespace; the block tag provider goes to the superclass
 * constructor.
 */
public class NebItemTagProvider extends ItemTagProvider {
    public NebItemTagProvider(GatherDataEvent gatherDataEvent, BlockTagProvider blockTagProvider) {
        super(gatherDataEvent, "tensura_neb", blockTagProvider);
    }

    @Override
    protected void generate() {

    }
}
