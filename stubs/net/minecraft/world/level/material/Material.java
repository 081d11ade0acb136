// Stand-in for Minecraft's Material.
package net.minecraft.world.level.material;

/**
 * Two flags only, while Minecraft's Material also tracks solidity and flammability.
 */
public final class Material {
    public static final Material AIR = new Material(false, true);
    public static final Material WATER = new Material(true, true);
    public static final Material STONE = new Material(false, false);
    private final boolean liquid;
    private final boolean replaceable;

    public Material(boolean liquid, boolean replaceable) {
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean m_76332_() {
        return this.liquid;
    }

    public boolean m_76336_() {
        return this.replaceable;
    }
}
