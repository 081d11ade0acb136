// Stand-in for Minecraft's Vector3f.
package com.mojang.math;

import net.minecraft.world.phys.Vec3;

public class Vector3f {
    public static final Vector3f f_122223_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f f_122225_ = new Vector3f(0.0F, 0.0F, 1.0F);

    /**
     * These fields are final, whereas Minecraft's Vector3f can be changed in place.
     */
    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3f(Vec3 vec) {
        this((float) vec.f_82479_, (float) vec.f_82480_, (float) vec.f_82481_);
    }

    public float m_122239_() {
        return this.x;
    }

    public float m_122260_() {
        return this.y;
    }

    public float m_122269_() {
        return this.z;
    }

    public Quaternion m_122240_(float degrees) {
        return new Quaternion(this, degrees);
    }
}
