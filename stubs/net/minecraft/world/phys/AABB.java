// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    public AABB(Vec3 a, Vec3 b) {
        this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
    }

    public AABB m_82377_(double x, double y, double z) {
        return new AABB(this.f_82288_ - x, this.f_82289_ - y, this.f_82290_ - z, this.f_82291_ + x, this.f_82292_ + y, this.f_82293_ + z);
    }

    public AABB m_82400_(double amount) {
        return this.m_82377_(amount, amount, amount);
    }

    public boolean m_82381_(AABB o) {
        return this.f_82288_ < o.f_82291_ && this.f_82291_ > o.f_82288_ && this.f_82289_ < o.f_82292_ && this.f_82292_ > o.f_82289_
                && this.f_82290_ < o.f_82293_ && this.f_82293_ > o.f_82290_;
    }

    public Vec3 m_82399_() {
        return new Vec3((this.f_82288_ + this.f_82291_) / 2.0D, (this.f_82289_ + this.f_82292_) / 2.0D, (this.f_82290_ + this.f_82293_) / 2.0D);
    }

    /**
     * A segment starting inside the box yields its start point here, while Minecraft's clip only
     * counts entry through a face and returns empty.
     */
    public Optional<Vec3> m_82371_(Vec3 a, Vec3 b) {
        double[] min = {this.f_82288_, this.f_82289_, this.f_82290_};
        double[] max = {this.f_82291_, this.f_82292_, this.f_82293_};
        double[] from = {a.f_82479_, a.f_82480_, a.f_82481_};
        double[] d = {b.f_82479_ - a.f_82479_, b.f_82480_ - a.f_82480_, b.f_82481_ - a.f_82481_};
        double enter = 0.0D;
        double exit = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9D) {
                if (from[i] < min[i] || from[i] > max[i]) return Optional.empty();
            } else {
                double t1 = (min[i] - from[i]) / d[i];
                double t2 = (max[i] - from[i]) / d[i];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
            }
        }
        return enter <= exit ? Optional.of(new Vec3(from[0] + d[0] * enter, from[1] + d[1] * enter, from[2] + d[2] * enter)) : Optional.empty();
    }
}
