// Stand-in for the host mod's extra item rarities.
package com.github.jalrovia.tensura.util;

import net.minecraft.world.item.Rarity;

public class TensuraRarity {
    public static final Rarity UNIQUE = Rarity.create("UNIQUE");
}
