// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.levelgen.Heightmap: which blocks count for a column's height.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE(state -> !state.m_60795_()),
        OCEAN_FLOOR(state -> state.m_60767_().m_76334_()),
        MOTION_BLOCKING(state -> state.m_60767_().m_76334_() || state.m_60767_().m_76332_());

        private final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) {
            this.isOpaque = isOpaque;
        }

        public Predicate<BlockState> m_64299_() {
            return this.isOpaque;
        }
    }
}
