// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
    public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    public static Vec3 m_82512_(BlockPos pos) {
        return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
    }

    public static Vec3 m_82539_(BlockPos pos) {
        return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
    }

    public double m_7096_() {
        return this.f_82479_;
    }

    public double m_7098_() {
        return this.f_82480_;
    }

    public double m_7094_() {
        return this.f_82481_;
    }

    public Vec3 m_82520_(double x, double y, double z) {
        return new Vec3(this.f_82479_ + x, this.f_82480_ + y, this.f_82481_ + z);
    }

    public Vec3 m_82549_(Vec3 v) {
        return this.m_82520_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    public Vec3 m_82546_(Vec3 v) {
        return this.m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_);
    }

    public Vec3 m_82542_(double x, double y, double z) {
        return new Vec3(this.f_82479_ * x, this.f_82480_ * y, this.f_82481_ * z);
    }

    public Vec3 m_82490_(double factor) {
        return this.m_82542_(factor, factor, factor);
    }

    public double m_82553_() {
        return Math.sqrt(this.m_82556_());
    }

    public double m_82556_() {
        return this.f_82479_ * this.f_82479_ + this.f_82480_ * this.f_82480_ + this.f_82481_ * this.f_82481_;
    }

    public Vec3 m_82541_() {
        double length = this.m_82553_();
        return length < 1.0E-4D ? f_82478_ : this.m_82490_(1.0D / length);
    }

    public double m_82526_(Vec3 v) {
        return this.f_82479_ * v.f_82479_ + this.f_82480_ * v.f_82480_ + this.f_82481_ * v.f_82481_;
    }

    public double m_82557_(Vec3 v) {
        return this.m_82546_(v).m_82556_();
    }

    public double m_82554_(Vec3 v) {
        return Math.sqrt(this.m_82557_(v));
    }

    /**
     * Uses double Math.cos and Math.sin where Minecraft uses its float Mth table, so low digits
     * can differ, and the same holds for the two rotations below.
     */
    public Vec3 m_82496_(float angle) {
        double c = Math.cos(angle);
        double s = Math.sin(angle);
        return new Vec3(this.f_82479_, this.f_82480_ * c + this.f_82481_ * s, this.f_82481_ * c - this.f_82480_ * s);
    }

    public Vec3 m_82524_(float angle) {
        double c = Math.cos(angle);
        double s = Math.sin(angle);
        return new Vec3(this.f_82479_ * c + this.f_82481_ * s, this.f_82480_, this.f_82481_ * c - this.f_82479_ * s);
    }

    public Vec3 m_82535_(float angle) {
        double c = Math.cos(angle);
        double s = Math.sin(angle);
        return new Vec3(this.f_82479_ * c + this.f_82480_ * s, this.f_82480_ * c - this.f_82479_ * s, this.f_82481_);
    }

    @Override
    public boolean equals(Object o) {
        // Compares with ==, so -0.0 equals 0.0 and NaN equals nothing, unlike Minecraft, which
        // compares each axis with Double.compare.
        return o instanceof Vec3 v && v.f_82479_ == this.f_82479_ && v.f_82480_ == this.f_82480_ && v.f_82481_ == this.f_82481_;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.f_82479_) * 961 + Double.hashCode(this.f_82480_) * 31 + Double.hashCode(this.f_82481_);
    }

    @Override
    public String toString() {
        return "(" + this.f_82479_ + ", " + this.f_82480_ + ", " + this.f_82481_ + ")";
    }
}
