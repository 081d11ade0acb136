// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected double f_26497_;
    @Nullable
    private Vec3 targetPos;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetPos = new Vec3(x, y, z);
        this.f_26497_ = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public void m_26517_(double speed) {
        this.f_26497_ = speed;
    }

    /**
     * Always true; Minecraft's is true only when no path is left to follow.
     */
    public boolean m_26571_() {
        return true;
    }

    public void m_26573_() {
        this.targetPos = null;
    }

    /**
     * Empty, so no mob is moved along a path here.
     */
    public void m_7638_() {
    }
}
