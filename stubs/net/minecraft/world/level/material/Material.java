// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.material.Material: what a block is made of.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material AIR = new Material(false, false, true);
    public static final Material WATER = new Material(true, false, true);
    public static final Material STONE = new Material(false, true, false);
    private final boolean liquid;
    private final boolean blocksMotion;
    private final boolean replaceable;

    public Material(boolean liquid, boolean blocksMotion, boolean replaceable) {
        this.liquid = liquid;
        this.blocksMotion = blocksMotion;
        this.replaceable = replaceable;
    }

    public boolean m_76332_() {
        return this.liquid;
    }

    public boolean m_76334_() {
        return this.blocksMotion;
    }

    public boolean m_76336_() {
        return this.replaceable;
    }
}
