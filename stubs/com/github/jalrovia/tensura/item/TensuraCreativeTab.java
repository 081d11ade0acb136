// Stand-in for the host mod's creative tabs.
package com.github.jalrovia.tensura.item;

import net.minecraft.world.item.CreativeModeTab;

public class TensuraCreativeTab {
    public static final CreativeModeTab GEAR = new CreativeModeTab("tensura.gear");
    public static final CreativeModeTab SPAWN_EGGS = new CreativeModeTab("tensura.spawn_eggs");
}
