// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.projectile.Projectile: owner, shooting, straight flight and hits, with Forge's impact event.
package net.minecraft.world.entity.projectile;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.ownerUUID = owner != null ? owner.m_20148_() : null;
        this.cachedOwner = owner;
    }

    @Nullable
    public Entity m_37282_() {
        if (this.cachedOwner == null && this.ownerUUID != null && this.f_19853_ instanceof ServerLevel level) {
            this.cachedOwner = level.m_8791_(this.ownerUUID);
        }
        return this.cachedOwner;
    }

    /** Sets the motion along the direction at the velocity, spread by the inaccuracy, and faces it. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = new Vec3(x, y, z).m_82541_().m_82520_(this.f_19796_.m_188583_() * 0.0075D * inaccuracy,
                this.f_19796_.m_188583_() * 0.0075D * inaccuracy, this.f_19796_.m_188583_() * 0.0075D * inaccuracy).m_82490_(velocity);
        this.m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0D / Math.PI));
        this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * 180.0D / Math.PI));
    }

    /** Shoots along the given rotation (degrees), adding the shooter's motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        float rad = (float) Math.PI / 180.0F;
        this.m_6686_(-Math.sin(yRot * rad) * Math.cos(xRot * rad), -Math.sin((xRot + zRot) * rad), Math.cos(yRot * rad) * Math.cos(xRot * rad), velocity, inaccuracy);
        this.m_20256_(this.m_20184_().m_82549_(shooter.m_20184_()));
    }

    /** Flies one step of its motion, hitting the nearest entity or the first block on the way. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.m_5776_()) {
            return;
        }
        Vec3 from = this.m_20182_();
        Vec3 to = from.m_82549_(this.m_20184_());
        Optional<EntityHitResult> entityHit = this.f_19853_.m_6249_(this, this.m_20191_().m_82377_(Math.abs(this.m_20184_().f_82479_) + 1.0D,
                Math.abs(this.m_20184_().f_82480_) + 1.0D, Math.abs(this.m_20184_().f_82481_) + 1.0D), this::m_5603_).stream()
                .map(e -> e.m_20191_().m_82400_(0.3D).m_82371_(from, to).map(at -> new EntityHitResult(e, at)))
                .flatMap(Optional::stream).min(Comparator.comparingDouble(hit -> hit.m_82450_().m_82557_(from)));
        if (entityHit.isPresent()) {
            this.impact(entityHit.get());
        } else {
            BlockHitResult blockHit = this.f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
                this.impact(blockHit);
            }
        }
        if (!this.m_213877_()) {
            this.m_146884_(to);
        }
    }

    protected boolean m_5603_(Entity target) {
        return !target.m_5833_() && target.m_6084_() && target.m_6087_() && target != this.m_37282_();
    }

    /**
     * Stand-in for Forge's impact hook: posts a ProjectileImpactEvent on the Forge bus, hands it to the
     * hit entity's public onProjectileImpact(ProjectileImpactEvent) when it has one, and lands the hit
     * (m_6532_) unless the event was cancelled. True when the hit landed.
     */
    public boolean impact(HitResult result) {
        ProjectileImpactEvent event = new ProjectileImpactEvent(this, result);
        MinecraftForge.EVENT_BUS.post(event);
        if (result instanceof EntityHitResult hit) {
            try {
                Method handler = hit.m_82443_().getClass().getMethod("onProjectileImpact", ProjectileImpactEvent.class);
                handler.invoke(hit.m_82443_(), event);
            } catch (NoSuchMethodException e) {
                // The hit entity has no handler of its own.
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
        }
        if (event.isCanceled()) {
            return false;
        }
        this.m_6532_(result);
        return true;
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            this.m_5790_(entityHit);
        } else if (result instanceof BlockHitResult blockHit && blockHit.m_6662_() == HitResult.Type.BLOCK) {
            this.m_8060_(blockHit);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
            this.cachedOwner = null;
        }
    }
}
