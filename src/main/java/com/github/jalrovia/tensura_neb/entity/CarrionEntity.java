/*
 * A two-phase boss NPC that switches between ground and flight movement, chooses special attacks
 * through its own melee goal, and drives both server-side attack effects and client animations
 * from synced integers. PHASE starts at 1. When health falls to half, or when m_6667_ runs before
 * phase 2, enterLastPhase raises the stats, allows flight and sets phase 2. CarrionAttackGoal
 * stores an attack id in ATTACK. Each server tick, miscAnimationHandler counts miscAnimationTicks
 * for that id, fires its effects at fixed ticks, and clears it after getAnimationTick's duration,
 * while miscPredicate plays the matching one-shot animation from the same id. FLYING is reconciled
 * with canFly() every tick in handleFlying, and a boss bar tracks name, viewers and health.
 */
package com.github.jalrovia.tensura_neb.entity;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import com.github.jalrovia.tensura.ability.SkillHelper;
import com.github.jalrovia.tensura.ability.SkillUtils;
import com.github.jalrovia.tensura.ability.skill.resist.AbnormalConditionNullification;
import com.github.jalrovia.tensura.ability.skill.unique.CookSkill;
import com.github.jalrovia.tensura.api.entity.ai.CrossbowAttackGoal;
import com.github.jalrovia.tensura.api.entity.ai.DynamicMeleeAttackGoal;
import com.github.jalrovia.tensura.api.entity.ai.FlyingFollowOwnerGoal;
import com.github.jalrovia.tensura.api.entity.ai.WanderingFollowOwnerGoal;
import com.github.jalrovia.tensura.api.entity.controller.FlightMoveController;
import com.github.jalrovia.tensura.api.entity.navigator.StraightFlightNavigator;
import com.github.jalrovia.tensura.api.entity.subclass.DynamicMeleeAttackAction;
import com.github.jalrovia.tensura.api.entity.subclass.IFollower;
import com.github.jalrovia.tensura.api.entity.subclass.ITeleportation;
import com.github.jalrovia.tensura.capability.effects.TensuraEffectsCapability;
import com.github.jalrovia.tensura.capability.ep.TensuraEPCapability;
import com.github.jalrovia.tensura.client.particle.TensuraParticleHelper;
import com.github.jalrovia.tensura.config.TensuraConfig;
import com.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import com.github.jalrovia.tensura.entity.magic.beam.BeamProjectile;
import com.github.jalrovia.tensura.entity.magic.projectile.AuraBulletProjectile;
import com.github.jalrovia.tensura.entity.magic.projectile.AuraSlashProjectile;
import com.github.jalrovia.tensura.entity.template.HumanoidNPCEntity;
import com.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import com.github.jalrovia.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.jalrovia.tensura.registry.battlewill.MeleeArts;
import com.github.jalrovia.tensura.registry.battlewill.ProjectileArts;
import com.github.jalrovia.tensura.registry.effects.TensuraMobEffects;
import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import com.github.jalrovia.tensura.registry.particle.TensuraParticles;
import com.github.jalrovia.tensura.registry.skill.UniqueSkills;
import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class CarrionEntity extends OtherworlderEntity implements ITeleportation, FlyingAnimal, IFollower, IAnimatable {

    /**
     * Phase id. 1 is the opening phase and 2 the last; phaseHandler turns 0 (what a tag without
     * "Phase" loads as) into 1. canFly, the dodge chance, regeneration, the boss bar and attack 6
     * all read it.
     */
    private final static EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(CarrionEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Current special attack: 0 means none, 1 to 6 select a case in miscAnimationHandler and an
     * animation in miscPredicate. Because it is synced data, the client's animation controller
     * sees the same id the server acts on.
     */
    private final static EntityDataAccessor<Integer> ATTACK = SynchedEntityData.m_135353_(CarrionEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Requested flight. handleFlying only treats the entity as flying when this is true and
     * canFly() also holds.
     */
    protected static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.m_135353_(CarrionEntity.class, EntityDataSerializers.f_135035_);

    /**
     * flyProgress steps by one per handleFlying call between 0 and 5 toward the FLYING state, and
     * prevFlyProgress keeps the previous call's value.
     */
    public float prevFlyProgress;
    public float flyProgress;
    /**
     * Records which controller pair switchNavigator last installed (true means flight), so
     * handleFlying can detect a mismatch with the wanted state.
     */
    protected boolean wasFlying;
    /**
     * Consecutive handleFlying calls spent flying, reset to 0 otherwise. WalkGoal uses it: below
     * 200 it keeps picking air targets, from 50 it seeks the ground, and above 10 it may land.
     */
    public int timeFlying = 0;

    /**
     * Ticks since the current ATTACK began. It is reset together with ATTACK when
     * getAnimationTick's duration is reached.
     */
    public int miscAnimationTicks = 0;

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    /**
     * Boss bar titled with the display name. m_7378_ and m_6593_ refresh the title, m_6457_ and
     * m_6452_ manage its viewers, and m_8024_ updates its progress.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.NOTCHED_10).m_7005_(true);

    public CarrionEntity(EntityType<? extends CarrionEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_19793_ = 2.0F;
        this.f_21364_ = 6000;

        this.f_21365_ = new TensuraTamableEntity.SleepLookControl(this);

        // Pathfinding costs: -1 excludes fire danger, water and fences, while water borders get a
        // cost of 16.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 16.0F);
        this.m_21441_(BlockPathTypes.FENCE, -1.0F);

        // This is a flight request. At construction PHASE still holds its default of 1, so unless
        // m_20072_ holds, switchNavigator returns at once and the inherited controllers stay in
        // place with wasFlying false.
        this.switchNavigator(false);
    }

    /**
     * Switching to flight does nothing unless canFly() holds; switching back to land always takes
     * effect. It swaps the move controller and navigator together and records the state in
     * wasFlying, which handleFlying compares against.
     */
    protected void switchNavigator(boolean onLand) {
        if (!onLand && !canFly()) return;

        // A flight request while m_5803_ holds falls through to the ground branch, so wasFlying
        // ends up false even though flight was asked for.
        if (!onLand && !m_5803_()) {
            this.f_21342_ = new FlightMoveController(this, 1F, true);
            this.f_21344_ = new StraightFlightNavigator(this, f_19853_);
            this.wasFlying = true;
        } else {
            this.f_21342_ = new TensuraTamableEntity.SleepMoveControl(this);
            this.f_21344_ = new GroundPathNavigation(this, f_19853_);
            this.wasFlying = false;
        }
    }

    /**
     * Base values only. enterLastPhase later halves the health base and adds 20 armor, 20 attack
     * damage and 0.2 knockback resistance, for example 8000 to 4000, 30 to 50, 80 to 100 and 0.6
     * to 0.8.
     */
    public static AttributeSupplier setAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22284_, 30D) // Armor
                .m_22268_(Attributes.f_22281_, 80D) // Attack Damage
                .m_22268_(Attributes.f_22276_, 8000D) // Health
                .m_22268_(Attributes.f_22279_, 0.35F) // Speed
                .m_22268_(Attributes.f_22277_, 64D) // Follow Range
                .m_22268_(Attributes.f_22278_, 0.6F) // Knockback Resistance
                .m_22268_(ForgeMod.SWIM_SPEED.get(), 3D)
                .m_22268_(ForgeMod.ATTACK_RANGE.get(), 3d)
                .m_22265_();
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence. The four attack goals share priority 4, so whichever
        // starts first keeps running until it stops.
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        f_21345_.m_25352_(2, new HumanoidNPCEntity.EatingItemGoal(this, (e) -> shouldHeal(), 3.0F));

        this.f_21345_.m_25352_(4, new CrossbowAttackGoal(this, 1.2D, 20.0F));
        this.f_21345_.m_25352_(4, new RangedBowAttackGoal(this, 1.0D, 20, 20.0F));
        this.f_21345_.m_25352_(4, new HumanoidNPCEntity.SpearTypeAttackGoal(this, 1.0D, 20, 20.0F));

        this.f_21345_.m_25352_(4, new CarrionAttackGoal(this));

        // The two follow goals are gated on canFly() in opposite ways, so only one of them can
        // start in a given state. The flying one runs at priority 3 and the walking one at 5.
        this.f_21345_.m_25352_(3, new FlyingFollowOwnerGoal(this, 0.7D, 10.0F, 4.0F, true, false) {
            @Override
            public boolean m_8036_() {
                if (!canFly()) return false;
                return super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(5, new WanderingFollowOwnerGoal(this, 1.5D, 10.0F, 5.0F, false) {
            @Override
            public boolean m_8036_() {
                if (canFly()) return false;
                return super.m_8036_();
            }
        });

        // WalkGoal does its own canFly() check, so like the flying wander below it only runs while
        // flight is allowed.
        this.f_21345_.m_25352_(6, new WalkGoal(this));

        // The stroll and random-flight goals are split by canFly() the same way, so the ground one
        // only runs in phase 1 outside the m_20072_ state.
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.2D) {
            @Override
            public boolean m_8036_() {
                if (canFly()) return false;
                return super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomFlyingGoal(this, 1.2D) {
            @Override
            public boolean m_8036_() {
                if (!canFly()) return false;
                return super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 6.0F));

        this.f_21346_.m_25352_(1, new TensuraTamableEntity.TensuraOwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new TensuraTamableEntity.TensuraOwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, (new TensuraTamableEntity.TensuraHurtByTargetGoal(this, CarrionEntity.class)).m_26044_());

        // The predicate accepts every player, so any player can be picked as a target while the
        // entity is not tamed.
        this.f_21346_.m_25352_(6, new NonTameRandomTargetGoal<>(this, Player.class, false, (player) -> true));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // PHASE starts at 1, not 0, so a freshly spawned entity is already in the opening phase.
        this.f_19804_.m_135372_(PHASE, 1);
        this.f_19804_.m_135372_(ATTACK, 0);
        this.f_19804_.m_135372_(FLYING, false);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Phase", this.getPhase());
        compound.m_128405_("Attack", this.getAttack());
        compound.m_128379_("Flying", this.m_29443_());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (this.m_8077_()) {
            this.bossEvent.m_6456_(this.m_5446_());
        }

        this.setPhase(compound.m_128451_("Phase"));
        this.setAttack(compound.m_128451_("Attack"));
        this.setFlying(compound.m_128471_("Flying"));
    }


    public int getPhase() {
        return this.f_19804_.m_135370_(PHASE);
    }

    public void setPhase(int phase) {
        this.f_19804_.m_135381_(PHASE, phase);
    }

    public int getAttack() {
        return this.f_19804_.m_135370_(ATTACK);
    }

    public void setAttack(int attack) {
        this.f_19804_.m_135381_(ATTACK, attack);
    }

    @Override
    public boolean m_29443_() {
        return this.f_19804_.m_135370_(FLYING);
    }

    public void setFlying(boolean flying) {
        this.f_19804_.m_135381_(FLYING, flying);
    }

    /**
     * True in phase 2, or whenever m_20072_ holds, so phase 1 can still use flight movement in
     * that state.
     */
    public boolean canFly() {
        return this.getPhase() == 2 || this.m_20072_();
    }

    @Override
    public List<ManasSkill> getUniqueSkills() {
        return List.of(UniqueSkills.ROYAL_BEAST.get());
    }

    @Override
    public boolean m_6060_() {
        return false;
    }

    @Override
    public boolean canSleep() {
        return false;
    }

    @Override
    public boolean shouldSwim() {
        return false;
    }

    @Override
    public boolean m_7243_(ItemStack pStack) {
        return false;
    }

    /**
     * Always true in phase 1. In phase 2 it is true only when there is a target and m_20096_ holds
     * for it.
     */
    @Override
    public boolean shouldCountMotionBlock() {
        if (this.getPhase() != 2) return true;
        return this.m_5448_() != null && this.m_5448_().m_20096_();
    }

    @Override
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        return false;
    }

    @Override
    public boolean m_7301_(MobEffectInstance instance) {
        // Any effect listed by AbnormalConditionNullification is refused before the inherited
        // check is consulted.
        if (AbnormalConditionNullification.getAbnormalEffects().contains(instance.m_19544_())) return false;
        return super.m_7301_(instance);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Checked in this order: m_6673_ rejects the source first, then a successful dodge cancels
        // the hit, and only otherwise is damage applied by super.
        if (this.m_6673_(pSource)) return false;
        if (this.shouldDodge(pSource)) return false;
        return super.m_6469_(pSource, pAmount);
    }

    /**
     * Server only. It applies only when the source's m_7640_ is a LivingEntity and m_19378_ is
     * false. The roll uses the attacker's random, so the dodge chance is 0.15 times the phase: 15%
     * in phase 1 and 30% in phase 2.
     */
    private boolean shouldDodge(DamageSource source) {
        if (this.m_9236_().m_5776_()) return false;
        if (source.m_7640_() instanceof LivingEntity entity) {
            if (source.m_19378_()) return false;
            // For example, a roll of 0.2 fails against 0.15 in phase 1, but dodges against 0.3 in
            // phase 2.
            if (entity.m_217043_().m_188501_() >= 0.15 * this.getPhase()) return false;
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_12317_, SoundSource.PLAYERS, 2.0F,
                    1.0F);
            if (!this.m_9236_().m_5776_() && this.m_5448_() != null) {
                // m_20225_ is set only for the duration of the teleport toward the current target,
                // then cleared again.
                this.m_20225_(true);
                this.teleportTowards(this, this.m_5448_(), 2.0D);
                this.m_20225_(false);
            }

            // Sets f_19802_ to 60 after a dodge, the same field enterLastPhase sets to 100.
            this.f_19802_ = 60;
            return true;
        } else return false;
    }

    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        // Re-reads m_5446_ after the rename so the boss bar title follows the new name.
        this.bossEvent.m_6456_(this.m_5446_());
    }

    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        // The player is added to the boss bar here and removed again in m_6452_.
        this.bossEvent.m_6543_(pPlayer);
    }

    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    protected void m_8024_() {
        super.m_8024_();
        // Progress is the health fraction, for example 3000 out of 4000 gives 0.75. Once in phase
        // 2 the bar switches to 20 notches, and nothing here sets it back to 10.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        if (this.getPhase() == 2) this.bossEvent.m_5648_(BossEvent.BossBarOverlay.NOTCHED_20);
    }

    protected void handleFlying() {
        // flyProgress moves one step per call, so a full change between 0 and 5 takes five calls.
        prevFlyProgress = flyProgress;
        if (this.m_29443_()) {
            if (flyProgress < 5f) {
                flyProgress++;
            }
        } else if (flyProgress > 0f) {
            flyProgress--;
        }

        if (!f_19853_.m_5776_()) {
            // Flight needs both the FLYING flag and canFly(). A mismatch with wasFlying swaps the
            // controllers, passing !isFlying as the onLand argument.
            boolean isFlying = this.m_29443_() && canFly();
            if (isFlying != wasFlying) {
                this.switchNavigator(!isFlying);
            }
            if (isFlying) {
                this.timeFlying++;
                this.m_20242_(true);

                // While flying, FLYING is dropped when m_21827_, m_20159_, m_27593_ or m_5803_
                // holds. The controllers follow on the next call through the mismatch check.
                if (this.m_21827_() || this.m_20159_() || this.m_27593_() || this.m_5803_()) {
                    this.setFlying(false);
                }
            } else {
                this.timeFlying = 0;
                this.m_20242_(false);
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Everything below runs only on the server. The attack handler runs before phaseHandler,
        // so an attack in progress still plays out on the tick the phase changes.
        if (this.m_9236_().m_5776_()) return;
        miscAnimationHandler();
        phaseHandler();

        // A Boat or AbstractMinecart returned by m_20202_ takes 40 damage attributed to this
        // entity on every tick.
        if (this.m_20202_() instanceof Boat || this.m_20202_() instanceof AbstractMinecart) {
            this.m_20202_().m_6469_(DamageSource.m_19370_(this), 40.0F);
        }

        this.handleFlying();

        // Once every 20 ticks. A dead entity skips the rest. HAKI_COAT lasts 240 ticks and is
        // renewed every 200, so it stays on without a gap.
        if (this.f_19797_ % 20 == 0) {
            if (!this.m_6084_()) return;
            if (f_19797_ % 200 == 0)
                this.m_7292_(new MobEffectInstance(TensuraMobEffects.HAKI_COAT.get(), 240, 1, false, false, false));

            // Regeneration is skipped only when both health and spiritual health are at their
            // maximum.
            if (this.m_21223_() >= this.m_21233_() && TensuraEPCapability.getSpiritualHealth(this) >= this.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()))
                return;

            // Phase 1 regains 4 health and 20 spiritual health per 20 ticks; phase 2 regains 12
            // and 60.
            if (this.getPhase() == 1) {
                this.m_5634_(4);
                TensuraEPCapability.healSpiritualHealth(this, 20);
            } else {
                this.m_5634_(12);
                TensuraEPCapability.healSpiritualHealth(this, 60);
            }
        }
    }

    protected void phaseHandler() {
        // Phase 2 has no case here, so phase changes only go upward.
        switch (this.getPhase()) {
            case 0 -> {
                this.setPhase(1);
            }
            case 1 -> {
                LivingEntity target = this.m_5448_();
                if (target != null) this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
                // With 8000 maximum health, the switch happens once health is 4000 or less.
                if (this.m_21223_() <= this.m_21233_() * 0.5) this.enterLastPhase();
            }
        }
    }

    /**
     * Moves the entity into phase 2: it rescales health, tops up EP and spiritual health, raises
     * combat stats, clears effects, enables flight and knocks back everything nearby. It is called
     * from phaseHandler and from m_6667_.
     */
    private void enterLastPhase() {
        this.f_19802_ = 100;
        // Cooked HP is removed before the health base is read, so the halving works on the value
        // left after that removal.
        CookSkill.removeCookedHP(this, null);

        AttributeInstance HP = this.m_21051_(Attributes.f_22276_);
        if (HP != null) {
            // Halves the base and then fills health to the resulting value, so the entity restarts
            // at full health on a smaller pool, for example 8000 becomes 4000 out of 4000.
            HP.m_22100_(HP.m_22115_() * 0.5);
            this.m_21153_((float) HP.m_22135_());
        }

        TensuraEPCapability.getFrom(this).ifPresent((cap) -> {
            // EP at or below 0 is set to 850000, otherwise 200000 is added. Current EP is only
            // refilled, to half of EP, if it is at or below 0.
            if (cap.getEP() <= 0) {
                cap.setEP(this, 850000, false);
            } else {
                cap.setEP(this, cap.getEP() + 200000, false);
            }

            if (cap.getCurrentEP() <= 0) {
                cap.setCurrentEP(this, cap.getEP() * 0.5);
            }

            double SHP = this.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get());
            // Spiritual health is raised to at least half its maximum but never lowered.
            if (cap.getSpiritualHealth() < SHP * 0.5) {
                cap.setSpiritualHealth(SHP * 0.5);
            }

            TensuraEPCapability.sync(this);
        });

        AttributeInstance armor = this.m_21051_(Attributes.f_22284_);
        if (armor != null) {
            armor.m_22100_(armor.m_22115_() + 20);
        }

        AttributeInstance attack = this.m_21051_(Attributes.f_22281_);
        if (attack != null) {
            attack.m_22100_(attack.m_22115_() + 20);
        }

        AttributeInstance knock = this.m_21051_(Attributes.f_22278_);
        if (knock != null) {
            knock.m_22100_(knock.m_22115_() + 0.20);
        }

        // Clears effects and resets f_20890_ and f_20919_. Because m_6667_ also routes here, this
        // covers the case where that path was entered.
        TensuraEffectsCapability.resetEverything(this, false, false);
        this.f_20890_ = false;
        this.f_20919_ = 0;

        this.m_146912_();
        // PHASE must be 2 before switchNavigator(false), because canFly() reads it and would
        // otherwise refuse the flight controllers. FLYING itself is not set here, so handleFlying
        // keeps the flight pair only once something sets FLYING.
        this.setPhase(2);

        this.switchNavigator(false);

        // The box grows by attack range plus 6, which is 9 with the base range of 3. It hits every
        // living entity that is not allied by m_7307_, not the m_21826_ entity and not this
        // entity.
        AABB aabb = this.m_20191_().m_82400_(this.m_21133_(ForgeMod.ATTACK_RANGE.get()) + 6);
        List<LivingEntity> list = this.f_19853_.m_6443_(LivingEntity.class, aabb, (entity) -> {
            return !entity.m_7307_(this) && entity != this.m_21826_() && entity != this;
        });

        for (LivingEntity target : list) {
            //Make an impact move
            target.m_6469_(DamageSource.m_19373_(this), (float) this.m_21133_(Attributes.f_22281_) * 2.0F);
            target.m_20334_(0.0D, 0.2D, 0.0D);
            SkillHelper.knockBack(this, target, 3.0F);
        }
        TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123812_);
        TensuraParticleHelper.spawnServerParticles(this.f_19853_, TensuraParticles.LIGHTNING_SPARK.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 60, 0.08D, 0.08D, 0.08D, 0.5D, true);
        TensuraParticleHelper.spawnServerParticles(this.f_19853_, TensuraParticles.YELLOW_LIGHTNING_SPARK.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 80, 0.08D, 0.08D, 0.08D, 0.5D, true);
        // The pitch is 0.4 plus a value between 0.8 and 1.2, which gives a range of 1.2 to 1.6.
        this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                SoundEvents.f_11913_, SoundSource.NEUTRAL, 0.5F,
                0.4F + (this.f_19796_.m_188501_() * 0.4F + 0.8F));

    }

    /**
     * Runs the server side of the current ATTACK. The tick counter advances first. If m_6084_ is
     * false the method returns before both the effects and the reset, so ATTACK stays set.
     */
    protected void miscAnimationHandler() {
        if (this.getAttack() != 0) {
            this.miscAnimationTicks++;
            if (!this.m_6084_()) return;
            switch (this.getAttack()) {

                // Halberd swing: a single action at tick 10. A target within attack range plus 3
                // (6 blocks by default, by m_20270_) gets m_7327_, otherwise one aura slash fires
                // straight ahead. With a duration of 10 it ends on the same tick.
                case 2 -> {
                    if (this.miscAnimationTicks == 10) {
                        LivingEntity target = this.m_5448_();
                        if (target != null) {
                            this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
                            if (target.m_20270_(this) <= this.m_21133_(ForgeMod.ATTACK_RANGE.get()) + 3) {
                                this.m_7327_(target);
                            } else this.auraSlashAttack(0, false);
                            this.m_21011_(InteractionHand.MAIN_HAND, true);
                            f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                                    SoundEvents.f_12317_, SoundSource.NEUTRAL,
                                    1F, 1F);
                        }
                    }
                }

                // Navigation is stopped every tick. On ticks 10, 20, 30 and 40 eight bullets fire
                // at a point 6 above the eyes, so 32 bullets over the 40-tick duration; every
                // other tick shows particles instead.
                case 3 -> {
                    this.f_21344_.m_26573_();
                    LivingEntity target = this.m_5448_();
                    if (target != null) this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());

                    if (this.miscAnimationTicks >= 10 && miscAnimationTicks % 10 == 0) {
                        this.m_21011_(InteractionHand.MAIN_HAND, true);
                        this.spawnElephantAuraBullets(this, this.m_146892_().m_82520_(0, 6, 0));
                    } else TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_175830_, 1.0D);
                }


                // Teleport-punch: at 5 or more blocks it teleports on every fifth tick. Otherwise,
                // within 7 blocks and from tick 10, it hits for ten times attack damage, which can
                // happen on every tick until the 30-tick end.
                case 4 -> {
                    this.f_21344_.m_26573_();
                    LivingEntity target = this.m_5448_();
                    if (target != null) {
                        this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
                        TensuraParticleHelper.addServerParticlesAroundSelf(this, TensuraParticles.YELLOW_LIGHTNING_SPARK.get(), 1.0D);

                        if (target.m_20270_(this) >= 5.0F && miscAnimationTicks % 5 == 0) {
                            this.teleportTowards(this, target, 3.0);
                        } else if (target.m_20270_(this) <= 7.0F && miscAnimationTicks >= 10) {
                            boolean success = this.doMelee(target, 10.0F);
                            if (success) {
                                TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123812_, 1.0D);
                                f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11913_, SoundSource.NEUTRAL, 5.0F, 1.0F);
                            }
                        }
                    }
                }

                // At tick 10: an optional triple-damage hit within attack range plus 2, then three
                // slashes, one near the center and two shifted 0.6 to either side by the ±145°
                // offsets in auraSlashAttack.
                case 5 -> {
                    if (this.miscAnimationTicks == 10) {
                        LivingEntity target = this.m_5448_();
                        if (target != null) {
                            this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
                            if (target.m_20270_(this) <= this.m_21133_(ForgeMod.ATTACK_RANGE.get()) + 2) {
                                this.doMelee(target, 3.0F);
                            }
                        }
                        this.auraSlashAttack(0.1D, false);
                        this.auraSlashAttack(0.6D, false);
                        this.auraSlashAttack(0.6D, true);
                        f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                                SoundEvents.f_12317_, SoundSource.NEUTRAL,
                                1F, 1F);
                    }
                }

                // Sparks show every third tick from tick 5. From tick 20 a lasting beam is spawned
                // on each tick up to the 30-tick end, 11 spawns in all, each with ten times attack
                // damage.
                case 6 -> {
                    this.f_21344_.m_26573_();
                    if (this.miscAnimationTicks >= 5) {
                        if (miscAnimationTicks % 3 == 0) {
                            TensuraParticleHelper.addServerParticlesAroundSelf(this, TensuraParticles.YELLOW_LIGHTNING_SPARK.get(), 1.0D);
                            TensuraParticleHelper.addServerParticlesAroundSelf(this, TensuraParticles.LIGHTNING_SPARK.get(), 1.0D);
                        }

                        if (miscAnimationTicks >= 20) {
                            BeamProjectile.spawnLastingBeam(TensuraEntityTypes.SOLAR_BEAM.get(), (float) this.m_21133_(Attributes.f_22281_) * 10f, 3f, 21, 50f, 3f, this.m_146892_(), this, SkillUtils.getSkillOrNull(this, MeleeArts.ROARING_LION_PUNCH.get()), 0, 0, this.miscAnimationTicks);
                            f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                                    SoundEvents.f_11862_, SoundSource.NEUTRAL,
                                    1F, 1F);
                        }
                    }
                }
            }

            // The end check runs after the effects, so the last tick's effect (for example the
            // fourth volley of attack 3) still fires before ATTACK returns to 0.
            if (this.miscAnimationTicks >= this.getAnimationTick(this.getAttack())) {
                this.setAttack(0);
                this.miscAnimationTicks = 0;
            }
        }
    }

    /**
     * Duration in ticks for each attack id. Ids outside 1 to 6, including 0, fall back to 10.
     */
    private int getAnimationTick(int miscAnimation) {
        int ticks = 10;

        switch (miscAnimation) {
            case 1:
                ticks = 10;
                break;
            case 2:
                ticks = 10;
                break;
            case 3:
                ticks = 40;
                break;
            case 4:
                ticks = 30;
                break;
            case 5:
                ticks = 15;
                break;
            case 6:
                ticks = 30;
        }

        return ticks;
    }

    /**
     * Spawns one aura slash 2 blocks out along the body yaw f_20883_: x is 2·sin(π+a) and z is
     * 2·cos(a), so a yaw of 0 places it at +2 on z. Its height is m_20188_ minus 0.5. A positive
     * multishot shifts it by that amount along the head yaw m_146908_ turned by ±145°.
     */
    public void auraSlashAttack(double multishot, boolean negativeAngle) {
        AuraSlashProjectile slash = new AuraSlashProjectile(this.f_19853_, this);
        slash.setSkill(SkillUtils.getSkillOrNull(this, MeleeArts.AURA_SLASH.get()));
        float radius = 2.0F;
        float angle = 0.017453292F * this.f_20883_;
        double extraX = radius * Mth.m_14031_((float) (Math.PI + angle));
        double extraZ = radius * Mth.m_14089_(angle);
        slash.m_6034_(this.m_20185_() + extraX, this.m_20188_() - 0.5, this.m_20189_() + extraZ);

        if (multishot > 0) {
            int rot = negativeAngle ? -145 : 145;
            float yaw = this.m_146908_() * 0.017453292F;
            // For a yaw of 0 and +145°, the shift is (sin 145°, −cos 145°) ≈ (0.57, 0.82), so a
            // multishot of 0.6 moves it by about (0.34, 0.49).
            float shiftX = Mth.m_14031_((float) (yaw + Math.toRadians(rot)));
            float shiftZ = -Mth.m_14089_((float) (yaw + Math.toRadians(rot)));
            slash.m_6034_(slash.m_20185_() + shiftX * multishot, slash.m_20186_(), slash.m_20189_() + shiftZ * multishot);
        }
        slash.setDamage((float) this.m_21133_(Attributes.f_22281_));
        slash.m_20242_(true);
        // Direction comes from m_146895_'s view vector when that is present, otherwise from this
        // entity's own, with speed 1.0 and inaccuracy 0.
        Vector3f look = new Vector3f(this.m_146895_() != null ? this.m_146895_().m_20252_(2.0F) : this.m_20252_(2.0F));
        slash.m_6686_(look.m_122239_(), look.m_122260_(), look.m_122269_(), 1.0F, 0.0F);
        this.f_19853_.m_7967_(slash);
    }

    /**
     * Fires eight aura bullets from a ring one block from the eyes, starting at −22.5° with 45°
     * steps. The fixed rotations don't involve the entity's yaw, so the ring keeps the same world
     * orientation. Each bullet aims at pos and deals half attack damage with an explosion radius
     * of 4.
     */
    private void spawnElephantAuraBullets(LivingEntity entity, Vec3 pos) {
        for (int i = 0; i < 8; ++i) {
            Vec3 arrowPos = entity.m_146892_().m_82549_((new Vec3(0.0D, 1.0D, 0.0D)).m_82535_((45 * i - 22.5F) * 0.017453292F).m_82496_(1.5707964F));
            AuraBulletProjectile bullet = new AuraBulletProjectile(entity.m_9236_(), entity);
            bullet.setSpeed(0.75F);
            bullet.m_146884_(arrowPos);
            bullet.shootFromRot(pos.m_82546_(arrowPos).m_82541_());
            bullet.setDamage((float) this.m_21133_(Attributes.f_22281_) / 2F);
            bullet.setExplosionRadius(4F);
            bullet.setSize(0.5F);
            bullet.setColor(AuraBulletProjectile.AuraColor.PURPLE);
            bullet.setSkill(SkillUtils.getSkillOrNull(this, ProjectileArts.ELEPHANT_STAMPEDE.get()));
            bullet.setApCost(100.0D);
            entity.m_9236_().m_7967_(bullet);
            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }

    /**
     * Deals attack damage times multiplier, for example 100 times 10 gives 1000 for the punch.
     * Knockback is the f_22282_ attribute times 10, applied at half strength along the head yaw
     * only when positive. The entity's own horizontal speed then drops to 60%. Returns whether the
     * hit landed.
     */
    public boolean doMelee(Entity pEntity, float multiplier) {
        float damage = (float) this.m_21133_(Attributes.f_22281_) * multiplier;
        float knockback = (float) this.m_21133_(Attributes.f_22282_) * 10f;
        boolean hit = pEntity.m_6469_(DamageSource.m_19370_(this), damage);
        if (hit) {
            if (knockback > 0.0F && pEntity instanceof LivingEntity living) {
                living.m_147240_(knockback * 0.5F, Mth.m_14031_(this.m_146908_() * 0.017453292F), -Mth.m_14089_(this.m_146908_() * 0.017453292F));
                this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }
            this.m_21335_(pEntity);
        }
        return hit;
    }


    @Override
    public boolean randomTeleport(LivingEntity entity, double pX, double pY, double pZ, boolean pBroadcastTeleport) {
        boolean randomTeleport = ITeleportation.super.randomTeleport(entity, pX, pY, pZ, pBroadcastTeleport);
        // A successful teleport that ends off the ground (m_20096_ false) in phase 2 switches
        // straight into flight, flag and controllers together.
        if (randomTeleport && !this.m_20096_() && this.getPhase() == 2) {
            this.setFlying(true);
            this.switchNavigator(false);
        }
        return randomTeleport;
    }

    //Special Fluid Methods
    public boolean canDrownInFluidType(FluidType type) {
        // In water the entity neither drowns nor is pushed, and fluid motion is never scaled.
        return (type != ForgeMod.WATER_TYPE.get());
    }

    public boolean isPushedByFluid(FluidType type) {
        return (type != ForgeMod.WATER_TYPE.get());
    }

    public double getFluidMotionScale(FluidType type) {
        return 1.0;
    }

    @Override
    public void m_7023_(Vec3 motion) {
        // When flight is allowed and m_20069_ holds, upward speed is halved before the inherited
        // movement runs.
        if (this.canFly() && this.m_20069_() && this.m_20184_().f_82480_ > 0.0) {
            this.m_20256_(this.m_20184_().m_82542_(1.0D, 0.5D, 1.0D));
        }
        super.m_7023_(motion);
    }

    @Override
    public boolean shouldFollow() {
        // Following happens only when m_21827_ is false, the entity is not wandering, and there is
        // no living target.
        return !this.m_21827_() && !this.isWandering() && (this.m_5448_() == null || !this.m_5448_().m_6084_());
    }

    @Override
    public void followEntity(TamableAnimal animal, LivingEntity owner, double followSpeed) {
        // Beyond 5 blocks it flies toward a point at the owner's head height. Closer in, it lands
        // when f_19861_ holds outside m_20072_. If it is still flying and not over water it heads
        // for the ground below, otherwise it paths to the owner.
        if (this.m_20270_(owner) > 5.0F) {
            this.setFlying(true);
            this.m_21566_().m_6849_(owner.m_20185_(), owner.m_20186_() + owner.m_20206_(), owner.m_20189_(), followSpeed);
        } else {
            if (this.f_19861_ && !this.m_20072_()) {
                this.setFlying(false);
            }

            if (this.m_29443_() && !this.isOverWater(this)) {
                BlockPos groundPos = this.getGround(this, this.m_20183_());
                this.m_21566_().m_6849_(groundPos.m_123341_(), groundPos.m_123342_(), groundPos.m_123343_(), followSpeed);
            } else {
                this.m_21573_().m_5624_(owner, followSpeed);
            }
        }

    }

    @Override
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        // Returns false for every distance.
        return false;
    }


    @Override
    protected float m_21519_(EquipmentSlot pSlot) {
        // Returns 0 for every slot.
        return 0.0F;
    }


    @Override
    public void m_6667_(DamageSource source) {
        // The f_19317_ source always takes the inherited path. Any other source before phase 2
        // runs enterLastPhase instead, so only a phase-2 entity goes through super here.
        if (source == DamageSource.f_19317_) {
            super.m_6667_(source);
        } else {
            if (this.getPhase() < 2) {
                this.enterLastPhase();
            } else {
                super.m_6667_(source);
            }
        }
    }

    public boolean isInFlyingPose() {
        // False when m_20096_ or m_21525_ holds, or when the block below has the m_76336_ material
        // property. Otherwise true unless m_21825_ or m_21827_ holds.
        if (!this.m_20096_() && !this.m_21525_()) {
            return this.m_9236_().m_8055_(this.m_20097_().m_7495_()).m_60767_().m_76336_() ? false : !this.m_21825_() && !this.m_21827_();
        } else {
            return false;
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Base loop: airborne poses choose between fly_slow (when m_21660_ holds), fly_fast and
        // idle_fly; on the ground, movement without m_21525_ chooses run or walk, and everything
        // else idles.
        if (this.isInFlyingPose()) {
            if (event.isMoving()) {
                if (this.m_21660_()) {
                    event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.fly_slow", ILoopType.EDefaultLoopTypes.LOOP));
                } else {
                    event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.fly_fast", ILoopType.EDefaultLoopTypes.LOOP));
                }
            } else {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.idle_fly", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else if (event.isMoving() && !this.m_21525_()) {
            if (this.m_21660_()) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.run", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.walk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.idle", ILoopType.EDefaultLoopTypes.LOOP));
        }

        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState miscPredicate(AnimationEvent<E> event) {
        // A new one-shot is chosen only after the previous one has stopped, so a change of ATTACK
        // mid-animation waits. ATTACK 0 selects nothing.
        if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            if (this.getAttack() == 1) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.halberd_poke", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            } else if (this.getAttack() == 2) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.halberd_swing", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            } else if (this.getAttack() == 3) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.elephant_stampede", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            } else if (this.getAttack() == 4) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.lion_punch", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            } else if (this.getAttack() == 5) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.tiger_talon", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            } else if (this.getAttack() == 6) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.royal_beast_carrion.beast_roar", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            }
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Two controllers run side by side with no transition ticks: the base loop and the attack
        // one-shot.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "miscController", 0, this::miscPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Melee goal that, through its single action, closes distance, teleports and picks attack ids.
     * The list passed to super is replaced here by getActions.
     */
    static class CarrionAttackGoal extends DynamicMeleeAttackGoal {
        public final CarrionEntity carrion;

        public CarrionAttackGoal(CarrionEntity carrion) {
            super(carrion, List.of((self, target, goal) -> 1.0F));
            this.carrion = carrion;
        }


        public boolean m_8036_() {
            if (this.carrion.m_21827_()) return false;
            return super.m_8036_();
        }


        /**
         * Returns one action whose result is the movement speed: 2.5 beyond 20 blocks (a squared
         * distance of 400), otherwise 2.
         */
        protected List<DynamicMeleeAttackAction> getActions() {
            List<DynamicMeleeAttackAction> list = new ArrayList<>();
            list.add((self, target, goal) -> {
                float speed = 2;
                double distanceSqr = self.m_20280_(target);

                if (distanceSqr > 400.0) {
                    speed = 2.5F;
                    // Far away, the only approach is a teleport of 5 when shouldMoveToTarget
                    // allows it.
                    if (this.shouldMoveToTarget()) this.carrion.teleportTowards(this.carrion, target, 5D);
                } else {
                    if (this.shouldMoveToTarget()) {
                        // Inside reach it hits directly; outside, a 1-in-5 roll teleports it by
                        // 10. Either way the move controller then heads for the target at its
                        // current speed.
                        if (distanceSqr <= this.getAttackReachSqr(target)) {
                            this.carrion.m_7327_(target);
                            this.carrion.m_21011_(InteractionHand.MAIN_HAND, true);
                        } else if (carrion.m_217043_().m_188503_(5) == 1)
                            this.carrion.teleportTowards(this.carrion, target, 10D);
                        this.carrion.f_21342_.m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), this.carrion.f_21342_.m_24999_());
                    }

                    // This runs even when a direct hit just happened, so one tick can both strike
                    // and start a special attack.
                    this.checkAndPerformAttack(target, distanceSqr);
                    self.m_21391_(target, 70.0F, 70.0F);
                }

                return speed;
            });
            return list;
        }

        /**
         * The allowed squared distance depends on the chosen attack: reach for 1, reach plus 36
         * for 3, and reach plus 1000 for 2, 4, 5 and 6, about 31.8 blocks with a reach of 13.6.
         */
        protected void checkAndPerformAttack(LivingEntity pEnemy, double pDistToEnemySqr) {
            double reachSqr = this.getAttackReachSqr(pEnemy);

            int randomAttack = this.randomAttack(pDistToEnemySqr, pEnemy);

            if (randomAttack == 0) return;
            double attackRange;
            switch (randomAttack) {
                case 2:
                case 4:
                case 5:
                case 6:
                    attackRange = reachSqr + 1000d;
                    break;
                case 3:
                    attackRange = reachSqr + 36d;
                    break;
                default:
                    attackRange = reachSqr;
                    break;
            }

            if (pDistToEnemySqr <= attackRange) {
                if (randomAttack == 1) {
                    this.carrion.m_7327_(pEnemy);
                    this.carrion.m_21011_(InteractionHand.MAIN_HAND, true);
                } else if (carrion.getAttack() == 0 || carrion.getAttack() == 1) {
                    this.carrion.setAttack(randomAttack);
                }
            }
        }

        /**
         * Each check draws a fresh random number. At 10 blocks or more (squared 100), or on a 10%
         * roll, it picks 5 with 30% chance and 2 otherwise. Then come 3 (within 8 blocks, target
         * m_20096_, 20%), 4 (10%) and 6 (phase 2, squared distance 600 or less, 10%), with 1 as
         * the fallback.
         */
        protected int randomAttack(double distSqr, LivingEntity target) {
            if (distSqr >= 100 || carrion.f_19796_.m_188501_() <= 0.1) {
                if (carrion.f_19796_.m_188501_() <= 0.3) return 5;
                return 2;
            }

            if (distSqr <= 64D && target.m_20096_() && carrion.f_19796_.m_188501_() <= 0.2) return 3;

            if (carrion.f_19796_.m_188501_() <= 0.1f) return 4;

            if (carrion.getPhase() == 2 && distSqr <= 600 && carrion.f_19796_.m_188501_() <= 0.1f) return 6;

            return 1;
        }

        /**
         * The attacker's width doubled and squared, plus the target's width unsquared, plus the
         * attack range squared. For a width of 1, a target width of 0.6 and a range of 3 this is 4
         * + 0.6 + 9 = 13.6.
         */
        protected double getAttackReachSqr(LivingEntity target) {
            double attackRange = this.carrion.m_21133_(ForgeMod.ATTACK_RANGE.get());
            return this.carrion.m_20205_() * 2.0F * this.carrion.m_20205_() * 2.0F + target.m_20205_() + attackRange * attackRange;
        }
    }

    /**
     * Wander goal for periods when flight is allowed. It picks either an air point or a ground
     * point and keeps the FLYING flag in step. Its entity field is the same instance as
     * CarrionEntity.this, since m_8099_ passes this.
     */
    public class WalkGoal extends Goal {
        protected final CarrionEntity entity;
        protected double x;
        protected double y;
        protected double z;
        private boolean flightTarget = false;

        public WalkGoal(CarrionEntity entity) {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
            this.entity = entity;
        }

        public boolean m_8036_() {
            if (!CarrionEntity.this.canFly()) return false;
            // It won't start with a vehicle or passenger, a living target, or m_21827_. When not
            // flying, a start passes only on a 1-in-30 roll.
            if (this.entity.m_20160_() || this.entity.m_5448_() != null && this.entity.m_5448_().m_6084_() || this.entity.m_20159_() || this.entity.m_21827_()) {
                return false;
            } else if (this.entity.m_217043_().m_188503_(30) != 0 && !this.entity.m_29443_()) {
                return false;
            } else {
                if (this.entity.m_20096_()) {
                    // On the ground the air-or-land choice is 50/50. In the air it chooses air 4
                    // times in 5, but only while timeFlying is below 200.
                    this.flightTarget = CarrionEntity.this.f_19796_.m_188499_();
                } else {
                    this.flightTarget = CarrionEntity.this.f_19796_.m_188503_(5) > 0 && this.entity.timeFlying < 200;
                }
                Vec3 position = this.getPosition();
                if (position == null) {
                    return false;
                } else {
                    this.x = position.f_82479_;
                    this.y = position.f_82480_;
                    this.z = position.f_82481_;
                    return true;
                }
            }
        }

        public void m_8037_() {
            // Air targets go through the move controller. Ground targets use navigation and drop
            // FLYING once f_19861_ holds.
            if (this.flightTarget) {
                this.entity.m_21566_().m_6849_(this.x, this.y, this.z, 1.0D);
            } else {
                this.entity.m_21573_().m_26519_(this.x, this.y, this.z, 1.0F);
                if (CarrionEntity.this.m_29443_() && this.entity.f_19861_) this.entity.setFlying(false);
            }

            // After more than 10 flying ticks, touching down with f_19861_ ends flight in either
            // mode.
            if (CarrionEntity.this.m_29443_() && this.entity.f_19861_ && this.entity.timeFlying > 10)
                this.entity.setFlying(false);
        }

        @Nullable
        protected Vec3 getPosition() {
            Vec3 currentPos = this.entity.m_20182_();
            // Over water or with m_20072_, the target is forced into the air, which overrides the
            // choice made in m_8036_.
            if (CarrionEntity.this.isOverWater(this.entity) || this.entity.m_20072_()) this.flightTarget = true;

            Vec3 pos = Vec3.m_82512_(this.entity.getWanderPos());
            double distance = TensuraConfig.INSTANCE.entitiesConfig.tamedWanderRadius.get();
            // A wandering entity farther than the configured radius from its wander position
            // returns to that position first.
            if (this.entity.isWandering() && this.entity.m_20238_(pos) >= distance * distance) {
                return pos;
            } else if (this.flightTarget) {
                // After 50 ticks aloft and not over water, it looks for a ground block; otherwise
                // it picks a block in view. Ground targets come from LandRandomPos with 10
                // horizontal and 7 vertical range.
                return this.entity.timeFlying >= 50 && !CarrionEntity.this.isOverWater(this.entity) ? CarrionEntity.this.getBlockGrounding(this.entity, currentPos) : CarrionEntity.this.getBlockInViewAway(this.entity, currentPos, 0.0F);
            } else {
                return LandRandomPos.m_148488_(this.entity, 10, 7);
            }
        }

        public boolean m_8045_() {
            if (this.entity.m_21827_()) return false;

            // Air targets continue while flying and more than √2 blocks away (a squared distance
            // above 2). Ground targets continue until navigation finishes or a passenger appears.
            if (this.flightTarget) {
                return this.entity.m_29443_() && this.entity.m_20275_(this.x, this.y, this.z) > 2.0D;
            } else {
                return !this.entity.m_21573_().m_26571_() && !this.entity.m_20160_();
            }
        }

        public void m_8056_() {
            if (this.flightTarget) {
                // Setting FLYING here lets handleFlying install the flight controllers on its next
                // call, because canFly() already held for m_8036_ to pass.
                this.entity.setFlying(true);
                this.entity.m_21566_().m_6849_(this.x, this.y, this.z, 1.0D);
            } else {
                this.entity.m_21573_().m_26519_(this.x, this.y, this.z, 1.0F);
            }

        }

        public void m_8041_() {
            // Stopping navigation here leaves no ground path running after the goal ends; the move
            // controller's last air target isn't cleared.
            this.entity.m_21573_().m_26573_();
            super.m_8041_();
        }
    }
}
