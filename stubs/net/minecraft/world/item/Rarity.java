// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.Rarity (with Forge's create): named rarities, extendable.
package net.minecraft.world.item;

public final class Rarity {
    public static final Rarity COMMON = create("COMMON");

    private final String name;

    private Rarity(String name) {
        this.name = name;
    }

    public static Rarity create(String name) {
        return new Rarity(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
