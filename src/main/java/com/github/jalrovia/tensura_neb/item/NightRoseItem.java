/*
 * Defines the Night Rose long sword with tier HIHIIROKANE, creative tab GEAR, UNIQUE rarity and
 * the fixed numbers passed to TensuraLongSword. NIGHT_ROSE in NebItems builds it through the
 * no-argument constructor.
 */
package com.github.jalrovia.tensura_neb.item;

import com.github.jalrovia.tensura.item.TensuraCreativeTab;
import com.github.jalrovia.tensura.item.TensuraToolTiers;
import com.github.jalrovia.tensura.item.templates.custom.TensuraLongSword;
import com.github.jalrovia.tensura.util.TensuraRarity;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class NightRoseItem extends TensuraLongSword {
    public NightRoseItem() {
        super(TensuraToolTiers.HIHIIROKANE, 13, -2.3F, 1.0D, 0.0D, 0.0D, new Item.Properties().m_41491_(TensuraCreativeTab.GEAR).m_41486_().m_41497_(TensuraRarity.UNIQUE).m_41499_(9000));
    }

    /**
     * Returns false for every stack, whatever its state.
     */
    public boolean m_5812_(ItemStack pStack) {
        return false;
    }
}
