// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.CreativeModeTab: a named tab items are listed in.
package net.minecraft.world.item;

public class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
