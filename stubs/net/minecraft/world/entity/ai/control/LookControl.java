// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.control.LookControl: turns the mob's head toward a wanted point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob f_24937_;
    protected double f_24940_;
    protected double f_24941_;
    protected double f_24942_;
    protected int f_186068_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_24964_(Vec3 pos) {
        this.m_24946_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_148051_(Entity entity) {
        this.m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    public void m_24960_(Entity entity, float yMax, float xMax) {
        this.m_148051_(entity);
    }

    public void m_24946_(double x, double y, double z) {
        this.f_24940_ = x;
        this.f_24941_ = y;
        this.f_24942_ = z;
        this.f_186068_ = 2;
    }

    public boolean m_186069_() {
        return this.f_186068_ > 0;
    }

    /** While a look point is wanted, points head and pitch at it. */
    public void m_8128_() {
        if (this.f_186068_ > 0) {
            --this.f_186068_;
            double dx = this.f_24940_ - this.f_24937_.m_20185_();
            double dy = this.f_24941_ - this.f_24937_.m_20188_();
            double dz = this.f_24942_ - this.f_24937_.m_20189_();
            this.f_24937_.m_5616_(Mth.m_14177_((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F));
            this.f_24937_.m_146926_((float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI)));
        }
    }
}
