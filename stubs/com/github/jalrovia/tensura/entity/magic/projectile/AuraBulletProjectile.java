// Stand-in for the host mod's aura bullet.
package com.github.jalrovia.tensura.entity.magic.projectile;

import com.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class AuraBulletProjectile extends TensuraProjectile {
    private float explosionRadius;
    private AuraColor color = AuraColor.PURPLE;

    public AuraBulletProjectile(EntityType<? extends AuraBulletProjectile> type, Level level) {
        super(type, level);
    }

    public AuraBulletProjectile(Level level, LivingEntity owner) {
        super(TensuraEntityTypes.AURA_BULLET.get(), level, owner);
    }

    @Override
    protected String damageId() {
        return "tensura.aura_bullet";
    }

    public void setExplosionRadius(float explosionRadius) {
        this.explosionRadius = explosionRadius;
    }

    public void setColor(AuraColor color) {
        this.color = color;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (this.explosionRadius <= 0.0F) {
            super.m_5790_(result);
        } else {
            this.explode(result.m_82450_());
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        this.explode(result.m_82450_());
    }

    private void explode(Vec3 at) {
        for (LivingEntity entity : this.f_19853_.m_6443_(LivingEntity.class, new AABB(at, at).m_82400_(this.explosionRadius), e -> true)) {
            this.hurt(entity);
        }
        this.m_146870_();
    }

    public enum AuraColor {
        PURPLE
    }
}
