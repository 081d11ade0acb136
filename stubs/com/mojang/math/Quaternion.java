// Stand-in for Minecraft 1.19.2's com.mojang.math.Quaternion: a rotation kept as its axis and angle in degrees.
package com.mojang.math;

public class Quaternion {
    private final Vector3f axis;
    private final float degrees;

    public Quaternion(Vector3f axis, float degrees) {
        this.axis = axis;
        this.degrees = degrees;
    }

    public Vector3f axis() {
        return this.axis;
    }

    public float degrees() {
        return this.degrees;
    }
}
