// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.ClipContext: a ray from one point to another and what it may stop at.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;
    @Nullable
    private final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.entity = entity;
    }

    public Vec3 m_45702_() {
        return this.from;
    }

    public Vec3 m_45693_() {
        return this.to;
    }

    /** Stand-in: whether the ray stops at liquid blocks. */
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
