// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.BowItem: a bow.
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }
}
