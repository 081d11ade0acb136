// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

/**
 * Changes never notify listeners, unlike Minecraft's SimpleContainer.
 */
public class SimpleContainer {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        this.items = new ItemStack[size];
        Arrays.fill(this.items, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return this.items.length;
    }

    public ItemStack m_8020_(int slot) {
        return this.items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        this.items[slot] = stack;
    }

    public void m_6596_() {
    }
}
