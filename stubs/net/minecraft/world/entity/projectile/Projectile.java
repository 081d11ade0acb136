// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import java.lang.reflect.*;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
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

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = new Vec3(x, y, z).m_82541_().m_82520_(this.f_19796_.m_188583_() * 0.0075D * inaccuracy,
                this.f_19796_.m_188583_() * 0.0075D * inaccuracy, this.f_19796_.m_188583_() * 0.0075D * inaccuracy).m_82490_(velocity);
        this.m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0D / Math.PI));
        this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * 180.0D / Math.PI));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.m_5776_()) {
            return;
        }
        // Hit tests and movement run in this base tick on the server only; Minecraft's Projectile
        // leaves them to subclasses such as arrows.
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
        // The owner is never hit, unlike Minecraft, where the owner becomes hittable once the
        // projectile has left it.
        return !target.m_5833_() && target.m_6084_() && target.m_6087_() && target != this.m_37282_();
    }

    public boolean impact(HitResult result) {
        ProjectileImpactEvent event = new ProjectileImpactEvent(this, result);
        MinecraftForge.EVENT_BUS.post(event);
        if (result instanceof EntityHitResult hit) {
            try {
                // Calling onProjectileImpact on the hit entity by reflection happens only here;
                // Minecraft and Forge just post the event on the bus.
                Method handler = hit.m_82443_().getClass().getMethod("onProjectileImpact", ProjectileImpactEvent.class);
                handler.invoke(hit.m_82443_(), event);
            } catch (NoSuchMethodException e) {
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
        // Only the owner is saved, unlike Minecraft, which also saves whether the projectile left
        // its owner and was shot.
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
