/*
 * Defines the halberd as a SimpleScytheItem with tier HIHIIROKANE, creative tab GEAR and fixed
 * numeric arguments. NebItems registers it through the no-argument constructor.
 */
package com.github.jalrovia.tensura_neb.item;

import com.github.jalrovia.tensura.item.TensuraCreativeTab;
import com.github.jalrovia.tensura.item.TensuraToolTiers;
import com.github.jalrovia.tensura.item.templates.custom.SimpleScytheItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class WhiteTigerAzureDragonHalberdItem extends SimpleScytheItem {
    public WhiteTigerAzureDragonHalberdItem() {
        super(TensuraToolTiers.HIHIIROKANE, 18, -3.0F, 2.0D, 30.0D, 0.0D, 12, -3.2F, 100D, 50D, new Item.Properties().m_41491_(TensuraCreativeTab.GEAR).m_41499_(6000));
    }

    /**
     * Answers false for every stack, regardless of its contents.
     */
    public boolean m_5812_(ItemStack pStack) {
        return false;
    }
}
