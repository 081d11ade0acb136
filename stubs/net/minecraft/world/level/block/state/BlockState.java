// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.state.BlockState: a block in the world, known by its material.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public class BlockState {
    private final Material material;

    public BlockState(Material material) {
        this.material = material;
    }

    public Material m_60767_() {
        return this.material;
    }

    public boolean m_60795_() {
        return this.material == Material.AIR;
    }
}
