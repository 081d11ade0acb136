// Stand-in for Minecraft's ClipContext.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Fluid fluid;

    /**
     * Drops the block mode and the entity, which Minecraft keeps for its shape and collision
     * checks.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
        this.from = from;
        this.to = to;
        this.fluid = fluid;
    }

    public Vec3 m_45702_() {
        return this.from;
    }

    public Vec3 m_45693_() {
        return this.to;
    }

    public boolean hitsFluids() {
        return this.fluid != Fluid.NONE;
    }

    public enum Block {
        COLLIDER,
        OUTLINE,
        VISUAL
    }

    public enum Fluid {
        NONE,
        SOURCE_ONLY,
        ANY
    }
}
