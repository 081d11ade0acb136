// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.*;

/**
 * Keeps the name, gravity and silence in plain fields, where Minecraft's Entity uses synced entity
 * data; the base tick only records the old position, counts ticks, sets the water flag from the
 * block material at the feet and dismounts from a removed vehicle, far less than Minecraft's.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid;
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public int f_19802_;
    protected final SynchedEntityData f_19804_;
    public float f_19793_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public boolean f_19861_;
    public boolean f_19864_;
    protected boolean f_19798_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    @Nullable
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private RemovalReason removalReason;
    @Nullable
    private Component customName;
    private boolean noGravity;
    private boolean silent;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.uuid = new UUID(this.f_19796_.m_188505_(), this.f_19796_.m_188505_());
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public int m_19879_() {
        return this.id;
    }

    public UUID m_20148_() {
        return this.uuid;
    }

    public Level m_9236_() {
        return this.f_19853_;
    }

    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    public void m_8119_() {
        this.m_6075_();
    }

    public void m_6075_() {
        this.f_19854_ = this.m_20185_();
        this.f_19855_ = this.m_20186_();
        this.f_19856_ = this.m_20189_();
        ++this.f_19797_;
        this.f_19798_ = this.f_19853_.m_8055_(this.m_20183_()).m_60767_() == Material.WATER;
        if (this.vehicle != null && this.vehicle.m_213877_()) {
            this.m_8127_();
        }
    }

    public double m_20185_() {
        return this.position.f_82479_;
    }

    public double m_20186_() {
        return this.position.f_82480_;
    }

    public double m_20189_() {
        return this.position.f_82481_;
    }

    public Vec3 m_20182_() {
        return this.position;
    }

    public BlockPos m_20183_() {
        return new BlockPos(this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    public BlockPos m_20097_() {
        return new BlockPos(this.m_20185_(), this.m_20186_() - 0.2D, this.m_20189_());
    }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public void m_146884_(Vec3 pos) {
        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_6027_(double x, double y, double z) {
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }

    public void m_20219_(Vec3 pos) {
        this.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6027_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
    }

    public float m_20205_() {
        return this.type.m_20678_();
    }

    public float m_20206_() {
        return this.type.m_20679_();
    }

    public AABB m_20191_() {
        double half = this.m_20205_() / 2.0D;
        return new AABB(this.m_20185_() - half, this.m_20186_(), this.m_20189_() - half, this.m_20185_() + half, this.m_20186_() + this.m_20206_(), this.m_20189_() + half);
    }

    public float m_20192_() {
        return this.m_20206_() * 0.85F;
    }

    public double m_20188_() {
        return this.m_20186_() + this.m_20192_();
    }

    public Vec3 m_146892_() {
        return new Vec3(this.m_20185_(), this.m_20188_(), this.m_20189_());
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(this.m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return this.m_20238_(other.m_20182_());
    }

    public double m_20238_(Vec3 pos) {
        return this.position.m_82557_(pos);
    }

    public double m_20275_(double x, double y, double z) {
        return this.m_20238_(new Vec3(x, y, z));
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        this.m_20256_(this.deltaMovement.m_82520_(x, y, z));
    }

    public float m_146908_() {
        return this.yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /**
     * Gives the body yaw; Minecraft's Entity gives 0.
     */
    public float m_6080_() {
        return this.yRot;
    }

    public void m_5616_(float yHeadRot) {
    }

    /**
     * Ignores partialTicks, so rotation is never interpolated, unlike Minecraft's.
     */
    public Vec3 m_20252_(float partialTicks) {
        float pitch = this.xRot * ((float) Math.PI / 180F);
        float yaw = -this.m_6080_() * ((float) Math.PI / 180F);
        return new Vec3(Mth.m_14031_(yaw) * Mth.m_14089_(pitch), -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * Mth.m_14089_(pitch));
    }

    public Vec3 m_20154_() {
        return this.m_20252_(1.0F);
    }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 d = target.m_82546_(anchor.m_90377_(this));
        double horizontal = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_);
        this.m_146926_(Mth.m_14177_((float) (-(Math.atan2(d.f_82480_, horizontal) * 180.0D / Math.PI))));
        this.m_146922_(Mth.m_14177_((float) (Math.atan2(d.f_82481_, d.f_82479_) * 180.0D / Math.PI) - 90.0F));
        this.m_5616_(this.m_146908_());
    }

    public boolean m_20096_() {
        return this.f_19861_;
    }

    public boolean m_20069_() {
        return this.f_19798_;
    }

    /**
     * Has no bubble-column check, unlike Minecraft's.
     */
    public boolean m_20072_() {
        return this.m_20069_();
    }

    public boolean m_20068_() {
        return this.noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    /**
     * Always false; Minecraft's reads the fire state.
     */
    public boolean m_6060_() {
        return false;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_7306_(Entity other) {
        return this == other;
    }

    /**
     * Always false; Minecraft's compares teams.
     */
    public boolean m_7307_(Entity other) {
        return false;
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /**
     * Plays nothing; Minecraft's plays the sound unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /**
     * Only removal grants immunity here; Minecraft's also has an invulnerable flag.
     */
    public boolean m_6673_(DamageSource source) {
        return this.m_213877_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public boolean m_6084_() {
        return !this.m_213877_();
    }

    public boolean m_213877_() {
        return this.removalReason != null;
    }

    public void m_142687_(RemovalReason reason) {
        if (this.removalReason == null) {
            this.removalReason = reason;
            this.m_20153_();
            this.m_8127_();
            this.f_19853_.onEntityRemoved(this);
        }
    }

    public void m_146870_() {
        this.m_142687_(RemovalReason.DISCARDED);
    }

    public void m_6074_() {
        this.m_142687_(RemovalReason.KILLED);
    }

    public void m_146912_() {
    }

    @Nullable
    public Entity m_20202_() {
        return this.vehicle;
    }

    public boolean m_20159_() {
        return this.vehicle != null;
    }

    public boolean m_20160_() {
        return !this.passengers.isEmpty();
    }

    @Nullable
    public Entity m_146895_() {
        return this.passengers.isEmpty() ? null : this.passengers.get(0);
    }

    @Nullable
    public Entity m_6688_() {
        return null;
    }

    public boolean m_20329_(Entity vehicle) {
        return this.m_7998_(vehicle, false);
    }

    /**
     * Refuses only itself or the current vehicle and ignores force; Minecraft's also refuses ride
     * loops and checks that both sides allow riding.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle == this.vehicle) {
            return false;
        }
        this.m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    public void m_20153_() {
        for (Entity passenger : List.copyOf(this.passengers)) {
            passenger.m_8127_();
        }
    }

    public Component m_7755_() {
        return this.customName != null ? this.customName : Component.m_237115_(this.type.m_20675_());
    }

    /**
     * Returns the bare name, without Minecraft's team formatting and hover text.
     */
    public Component m_5446_() {
        return this.m_7755_();
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    public boolean m_8077_() {
        return this.customName != null;
    }

    /**
     * Uses separate position and rotation keys, saves no motion and stores the custom name as
     * plain text; Minecraft's saves Pos, Motion and Rotation lists and the name as JSON.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128362_("UUID", this.uuid);
        tag.m_128347_("PosX", this.m_20185_());
        tag.m_128347_("PosY", this.m_20186_());
        tag.m_128347_("PosZ", this.m_20189_());
        tag.m_128350_("YRot", this.yRot);
        tag.m_128350_("XRot", this.xRot);
        tag.m_128379_("NoGravity", this.noGravity);
        tag.m_128379_("OnGround", this.f_19861_);
        if (this.customName != null) {
            tag.m_128359_("CustomName", this.customName.getString());
        }
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        if (tag.m_128403_("UUID")) {
            this.uuid = tag.m_128342_("UUID");
        }
        this.m_6027_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
        this.yRot = tag.m_128457_("YRot");
        this.xRot = tag.m_128457_("XRot");
        this.noGravity = tag.m_128471_("NoGravity");
        this.f_19861_ = tag.m_128471_("OnGround");
        if (tag.m_128441_("CustomName")) {
            this.customName = Component.m_237113_(tag.m_128461_("CustomName"));
        }
        this.m_7378_(tag);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[" + this.id + "]";
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED,
        UNLOADED_TO_CHUNK,
        UNLOADED_WITH_PLAYER,
        CHANGED_DIMENSION
    }
}
