// Stand-in for Minecraft's Rarity (with Forge's create).
package net.minecraft.world.item;

public final class Rarity {
    public static final Rarity COMMON = create("COMMON");

    private final String name;

    private Rarity(String name) {
        this.name = name;
    }

    /**
     * Takes no text colour, unlike Forge's create, which needs one.
     */
    public static Rarity create(String name) {
        return new Rarity(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
