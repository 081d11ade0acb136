// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;
import java.util.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose()));

    public void m_85841_(float x, float y, float z) {
        Pose pose = this.last();
        pose.scaleX *= x;
        pose.scaleY *= y;
        pose.scaleZ *= z;
    }

    public void m_85845_(Quaternion rotation) {
        this.last().rotations.add(rotation);
    }

    /**
     * Offsets are simply added to x, y and z here, while Minecraft's PoseStack applies a
     * translation through the current matrix, so earlier scales and rotations change it.
     */
    public void m_85837_(double x, double y, double z) {
        Pose pose = this.last();
        pose.x += x;
        pose.y += y;
        pose.z += z;
    }

    public void pushPose() {
        Pose top = this.last();
        Pose copy = new Pose();
        copy.scaleX = top.scaleX;
        copy.scaleY = top.scaleY;
        copy.scaleZ = top.scaleZ;
        copy.rotations.addAll(top.rotations);
        copy.x = top.x;
        copy.y = top.y;
        copy.z = top.z;
        this.poses.push(copy);
    }

    public void popPose() {
        this.poses.pop();
    }

    public Pose last() {
        return this.poses.peek();
    }

    public static final class Pose {
        private float scaleX = 1.0F;
        private float scaleY = 1.0F;
        private float scaleZ = 1.0F;
        private final List<Quaternion> rotations = new ArrayList<>();
        private double x;
        private double y;
        private double z;

        public float scaleX() {
            return this.scaleX;
        }

        public float scaleY() {
            return this.scaleY;
        }

        public float scaleZ() {
            return this.scaleZ;
        }

        public List<Quaternion> rotations() {
            return this.rotations;
        }

        public double x() {
            return this.x;
        }

        public double y() {
            return this.y;
        }

        public double z() {
            return this.z;
        }
    }
}
