// Stand-in for Minecraft's Quaternion.
package com.mojang.math;

/**
 * Keeps the axis and angle as given, unlike Minecraft's Quaternion, which stores computed rotation
 * components.
 */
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
