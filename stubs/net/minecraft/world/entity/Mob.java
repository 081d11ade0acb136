// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.*;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    protected LookControl f_21365_;
    protected int f_21364_;
    @Nullable
    private LivingEntity target;
    private boolean aggressive;
    private boolean noAi;
    private boolean leftHanded;
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21365_ = new LookControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (level != null && !level.m_5776_()) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public PathNavigation m_21573_() {
        return this.f_21344_;
    }

    public MoveControl m_21566_() {
        return this.f_21342_;
    }

    public LookControl m_21563_() {
        return this.f_21365_;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return this.target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean m_21660_() {
        return this.aggressive;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean m_21525_() {
        return this.noAi;
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public boolean m_21526_() {
        return this.leftHanded;
    }

    public void m_21559_(boolean leftHanded) {
        this.leftHanded = leftHanded;
    }

    public void m_21441_(BlockPathTypes type, float malus) {
        this.pathfindingMalus.put(type, malus);
    }

    protected float m_21519_(EquipmentSlot slot) {
        // Fixed here, whereas Minecraft's Mob keeps a drop chance for each slot that starts at
        // 0.085 and can be changed.
        return 0.085F;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    @Override
    protected void m_6140_() {
        // Unlike Minecraft's Mob, this tick runs no sensing step and no jump control.
        if (this.noAi) {
            return;
        }
        this.f_21346_.m_25373_();
        this.f_21345_.m_25373_();
        this.f_21344_.m_7638_();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
    }

    protected void m_8024_() {
    }

    public boolean m_7327_(Entity target) {
        // Unlike Minecraft's Mob, this adds no enchantment bonus to the damage or knockback.
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        float knockback = (float) this.m_21133_(Attributes.f_22282_);
        boolean hit = target.m_6469_(DamageSource.m_19370_(this), damage);
        if (hit) {
            if (knockback > 0.0F && target instanceof LivingEntity living) {
                living.m_147240_(knockback * 0.5F, Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F)), -Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F)));
            }
            this.m_21335_(target);
        }
        return hit;
    }

    public void m_21391_(Entity entity, float maxYRot, float maxXRot) {
        double dx = entity.m_20185_() - this.m_20185_();
        double dz = entity.m_20189_() - this.m_20189_();
        double dy = entity.m_20188_() - this.m_20188_();
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI));
        this.m_146926_(this.m_146909_() + Mth.m_14036_(Mth.m_14177_(pitch - this.m_146909_()), -maxXRot, maxXRot));
        this.m_146922_(this.m_146908_() + Mth.m_14036_(Mth.m_14177_(yaw - this.m_146908_()), -maxYRot, maxYRot));
        this.m_5616_(this.m_146908_());
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Minecraft's Mob also adds a random follow-range bonus at this point.
        this.m_21559_(this.f_19796_.m_188501_() < 0.05F);
        return spawnData;
    }

    /**
     * Empty here, whereas Minecraft's Mob may hand out random armor according to difficulty.
     */
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only these two flags are saved, whereas Minecraft's Mob also saves equipment, drop
        // chances and persistence.
        tag.m_128379_("NoAI", this.noAi);
        tag.m_128379_("LeftHanded", this.leftHanded);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.noAi = tag.m_128471_("NoAI");
        this.leftHanded = tag.m_128471_("LeftHanded");
    }
}
