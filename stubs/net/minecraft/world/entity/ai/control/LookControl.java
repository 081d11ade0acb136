// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob f_24937_;
    protected double f_24940_;
    protected double f_24941_;
    protected double f_24942_;
    protected int f_186068_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_148051_(Entity entity) {
        this.m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    /**
     * Ignores both limits, which Minecraft stores to cap each tick's head turn.
     */
    public void m_24960_(Entity entity, float yMax, float xMax) {
        this.m_148051_(entity);
    }

    public void m_24946_(double x, double y, double z) {
        this.f_24940_ = x;
        this.f_24941_ = y;
        this.f_24942_ = z;
        this.f_186068_ = 2;
    }

    public void m_8128_() {
        if (this.f_186068_ > 0) {
            --this.f_186068_;
            double dx = this.f_24940_ - this.f_24937_.m_20185_();
            double dy = this.f_24941_ - this.f_24937_.m_20188_();
            double dz = this.f_24942_ - this.f_24937_.m_20189_();
            // Snaps the head at once, whereas Minecraft turns it gradually.
            this.f_24937_.m_5616_(Mth.m_14177_((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F));
            this.f_24937_.m_146926_((float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI)));
        }
    }
}
