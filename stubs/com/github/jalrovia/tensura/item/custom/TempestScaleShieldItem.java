// Stand-in for the host mod's TempestScaleShieldItem.
package com.github.jalrovia.tensura.item.custom;

import net.minecraft.world.item.Item;

public class TempestScaleShieldItem extends Item {
    public TempestScaleShieldItem(Item.Properties properties) {
        super(properties);
    }
}
