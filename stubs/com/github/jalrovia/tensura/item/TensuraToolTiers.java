// Stand-in for the host mod's tool tiers.
package com.github.jalrovia.tensura.item;

import net.minecraft.world.item.Tier;

public enum TensuraToolTiers implements Tier {
    HIHIIROKANE
}
