/*
 * Runs a boss-style humanoid mob with two combat phases, a switch between flight and ground
 * movement, and a set of timed special attacks. LuminousAttackGoal picks an attack id and stores
 * it in the synced ATTACK value; the once-per-tick miscAnimationHandler then counts
 * miscAnimationTicks and plays out that attack until getAnimationTick's length is reached, then
 * resets ATTACK to 0. PHASE moves from 0 to 1 on the first server tick and to 2 through
 * enterLastPhase, either at half health or on the first lethal death call. The FLYING flag drives
 * handleFlying, which swaps movement control and navigator through switchNavigator. Attacks 3 and
 * 7 freeze movement, looking, dodging and regeneration through shouldStopMoving, and a server boss
 * bar follows health.
 */
package com.github.jalrovia.tensura_neb.entity;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import com.github.jalrovia.tensura.ability.SkillHelper;
import com.github.jalrovia.tensura.ability.SkillUtils;
import com.github.jalrovia.tensura.ability.skill.intrinsic.CharmSkill;
import com.github.jalrovia.tensura.ability.skill.unique.CookSkill;
import com.github.jalrovia.tensura.api.entity.ai.CrossbowAttackGoal;
import com.github.jalrovia.tensura.api.entity.ai.DynamicMeleeAttackGoal;
import com.github.jalrovia.tensura.api.entity.ai.FlyingFollowOwnerGoal;
import com.github.jalrovia.tensura.api.entity.controller.FlightMoveController;
import com.github.jalrovia.tensura.api.entity.navigator.StraightFlightNavigator;
import com.github.jalrovia.tensura.api.entity.subclass.DynamicMeleeAttackAction;
import com.github.jalrovia.tensura.api.entity.subclass.IElementalSpirit;
import com.github.jalrovia.tensura.api.entity.subclass.IFollower;
import com.github.jalrovia.tensura.api.entity.subclass.ITeleportation;
import com.github.jalrovia.tensura.capability.effects.TensuraEffectsCapability;
import com.github.jalrovia.tensura.capability.ep.TensuraEPCapability;
import com.github.jalrovia.tensura.client.particle.TensuraParticleHelper;
import com.github.jalrovia.tensura.config.TensuraConfig;
import com.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import com.github.jalrovia.tensura.entity.magic.barrier.DisintegrationEntity;
import com.github.jalrovia.tensura.entity.magic.beam.BloodRayProjectile;
import com.github.jalrovia.tensura.entity.template.HumanoidNPCEntity;
import com.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import com.github.jalrovia.tensura.network.TensuraNetwork;
import com.github.jalrovia.tensura.network.play2client.RequestFxSpawningPacket;
import com.github.jalrovia.tensura.race.RaceHelper;
import com.github.jalrovia.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.jalrovia.tensura.registry.effects.TensuraMobEffects;
import com.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import com.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import com.github.jalrovia.tensura.registry.skill.UniqueSkills;
import com.github.jalrovia.tensura.util.damage.TensuraDamageSources;
import com.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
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
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.network.PacketDistributor;

public class LuminousValentineEntity extends OtherworlderEntity implements ITeleportation, FlyingAnimal, IFollower {
   /**
    * Synced phase number: 0 until the first server tick, 1 for the first fight phase, 2 once
    * enterLastPhase has run. It is saved under "Phase".
    */
   private static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(LuminousValentineEntity.class, EntityDataSerializers.f_135028_);
   /**
    * Synced id of the special action in progress (ids are listed above miscAnimationHandler). 0
    * means none. The attack goal only replaces it while it is 0 or 1, so a running special is
    * never cut short by a new pick.
    */
   private static final EntityDataAccessor<Integer> ATTACK = SynchedEntityData.m_135353_(LuminousValentineEntity.class, EntityDataSerializers.f_135028_);
   /**
    * Synced flag read through m_29443_. It is saved under "Flying" and drives handleFlying and the
    * goals' landing rules.
    */
   protected static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.m_135353_(LuminousValentineEntity.class, EntityDataSerializers.f_135035_);
   /**
    * prevFlyProgress takes the old flyProgress at the start of each handleFlying call. flyProgress
    * then steps by 1 per tick toward 5 while flying and toward 0 otherwise.
    */
   public float prevFlyProgress;
   public float flyProgress;
   /**
    * Records which controller pair switchNavigator last installed, so handleFlying only rebuilds
    * them on the tick FLYING actually changes.
    */
   protected boolean wasFlying;
   /**
    * Server ticks spent flying in a row, reset to 0 on the ground. WalkGoal uses it: at 50 or more
    * it seeks a landing block, below 200 it may keep flying, and above 10 it lets a ground touch
    * end the flight.
    */
   public int timeFlying = 0;
   /**
    * Counts ticks since ATTACK became non-zero. Every path that ends an action sets it back to 0.
    * It is not saved, so after a reload a running action restarts its timing from 0.
    */
   public int miscAnimationTicks = 0;
   /**
    * The three cooldowns are in ticks (20 per second) and drop by 1 per server tick down to 0.
    * randomAttack only offers attacks 7, 3 and 4 while the matching cooldown is 0 or less; 1000
    * ticks is 50 seconds.
    */
   public int disintegrationCooldown = 0;
   public int embraceDrainCooldown = 0;
   public int deathBlessCooldown = 0;
   /**
    * UUID of the DisintegrationEntity this mob spawned, or null when none is tracked. It is saved
    * only when set, and each tracked pillar is looked up again through the server level rather
    * than held directly.
    */
   private UUID disintegrationUUID = null;
   private final ServerBossEvent bossEvent;

   /**
    * Builds the boss bar, sets the pathing costs and installs the starting controllers. -1 for
    * fire, water and fences keeps the ground pathfinder off those cells, while water edges only
    * cost extra.
    */
   public LuminousValentineEntity(EntityType<? extends LuminousValentineEntity> pEntityType, Level pLevel) {
      super(pEntityType, pLevel);
      // The bar is titled from m_5446_(), coloured red and split into 20 notches; m_8024_ changes
      // it to 10 notches in phase 2.
      this.bossEvent = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_20)).m_7005_(true);
      this.f_19793_ = 2.0F;
      this.f_21364_ = 20000;
      this.f_21365_ = new LuminousLookControl();
      this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
      this.m_21441_(BlockPathTypes.WATER, -1.0F);
      this.m_21441_(BlockPathTypes.WATER_BORDER, 16.0F);
      this.m_21441_(BlockPathTypes.FENCE, -1.0F);
      // Starts with the flight controller pair unless m_5803_() holds, and sets wasFlying to
      // match, so the first handleFlying call on the server only swaps if FLYING (false by
      // default) differs.
      this.switchNavigator(false);
   }

   /**
    * Installs one of two matching sets: flight move control with a straight-line navigator, or
    * ground move control with a path navigator. Flight is chosen only when onLand is false and
    * m_5803_() is false, and wasFlying always records the choice so handleFlying can detect the
    * next change.
    */
   protected void switchNavigator(boolean onLand) {
      if (!onLand && !this.m_5803_()) {
         this.f_21342_ = new LuminousFlightMoveControl();
         this.f_21344_ = new StraightFlightNavigator(this, this.f_19853_);
         this.wasFlying = true;
      } else {
         this.f_21342_ = new LuminousMoveControl();
         this.f_21344_ = new GroundPathNavigation(this, this.f_19853_);
         this.wasFlying = false;
      }

   }

   /**
    * Base values used elsewhere: 30000 max health (halved to 15000 in phase 2), 100 attack damage
    * (×1.5 = 150 per blood ray, ×2 = 200 for the phase-2 blast) and attack range 3, which feeds
    * getAttackReachSqr and the 3 + 6 = 9 block blast radius.
    */
   public static AttributeSupplier setAttributes() {
      return m_21552_().m_22268_(Attributes.f_22284_, 32.0D).m_22268_(Attributes.f_22281_, 100.0D).m_22268_(Attributes.f_22276_, 30000.0D).m_22268_(Attributes.f_22279_, 0.35F).m_22268_(Attributes.f_22277_, 64.0D).m_22268_(Attributes.f_22278_, 0.8F).m_22268_(ForgeMod.SWIM_SPEED.get(), 3.0D).m_22268_(ForgeMod.ATTACK_RANGE.get(), 3.0D).m_22265_();
   }

   /**
    * Adds behaviour goals to the first selector and targeting goals to the second; a lower number
    * is a higher priority. The four attack goals all sit at priority 4, so which one runs depends
    * on each goal's own start checks, and LuminousAttackGoal declines whenever m_21827_() holds.
    */
   protected void m_8099_() {
      this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
      this.f_21345_.m_25352_(2, new HumanoidNPCEntity.EatingItemGoal(this, (entity) -> this.shouldHeal(), 3.0F));
      // This flee goal only starts while ATTACK is 7, so the mob backs away from players while a
      // disintegration pillar is active and fights normally otherwise.
      this.f_21345_.m_25352_(1, new AvoidEntityGoal<Player>(this, Player.class, 15.0F, 1.2D, 2.0D) {
         public boolean m_8036_() {
            if (LuminousValentineEntity.this.getAttack() != 7) {
               return false;
            } else {
               return super.m_8036_();
            }
         }
      });
      this.f_21345_.m_25352_(4, new CrossbowAttackGoal(this, 1.2D, 20.0F));
      this.f_21345_.m_25352_(4, new RangedBowAttackGoal(this, 1.0D, 20, 20.0F));
      this.f_21345_.m_25352_(4, new HumanoidNPCEntity.SpearTypeAttackGoal(this, 1.0D, 20, 20.0F));
      this.f_21345_.m_25352_(4, new LuminousAttackGoal(this));
      this.f_21345_.m_25352_(3, new FlyingFollowOwnerGoal(this, 0.7D, 10.0F, 4.0F, true, false));
      this.f_21345_.m_25352_(6, new WalkGoal(this));
      this.f_21345_.m_25352_(8, new WaterAvoidingRandomFlyingGoal(this, 1.2D));
      this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
      this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 6.0F));
      this.f_21346_.m_25352_(1, new TensuraTamableEntity.TensuraOwnerHurtByTargetGoal(this));
      this.f_21346_.m_25352_(2, new TensuraTamableEntity.TensuraOwnerHurtTargetGoal(this));
      this.f_21346_.m_25352_(3, (new TensuraTamableEntity.TensuraHurtByTargetGoal(this, LuminousValentineEntity.class)).m_26044_());
      // While untamed, the predicate accepts every player, so any player in range can become a
      // random target.
      this.f_21346_.m_25352_(6, new NonTameRandomTargetGoal<>(this, Player.class, false, (entity) -> true));
      this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
   }

   /**
    * PHASE and ATTACK start at 0 and FLYING at false; the first server tick then moves PHASE to 1.
    */
   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(PHASE, 0);
      this.f_19804_.m_135372_(ATTACK, 0);
      this.f_19804_.m_135372_(FLYING, false);
   }

   /**
    * Stores phase, attack id, pillar UUID and flight flag. Cooldowns, miscAnimationTicks and
    * timeFlying are not written, so they start from 0 after a reload.
    */
   public void m_7380_(CompoundTag compound) {
      super.m_7380_(compound);
      compound.m_128405_("Phase", this.getPhase());
      compound.m_128405_("Attack", this.getAttack());
      if (this.disintegrationUUID != null) {
         compound.m_128362_("Disintegration", this.disintegrationUUID);
      }

      compound.m_128379_("Flying", this.m_29443_());
   }

   /**
    * Reads back the values written by m_7378_'s partner. Missing integer or boolean keys read as 0
    * and false, which leaves a fresh mob in phase 0 with no action running; the UUID is only read
    * when its key is present.
    */
   public void m_7378_(CompoundTag compound) {
      super.m_7378_(compound);
      // When m_8077_() holds, the bar title is refreshed from m_5446_() so a loaded mob keeps its
      // name on the bar.
      if (this.m_8077_()) {
         this.bossEvent.m_6456_(this.m_5446_());
      }

      this.setPhase(compound.m_128451_("Phase"));
      this.setAttack(compound.m_128451_("Attack"));
      if (compound.m_128441_("Disintegration")) {
         this.disintegrationUUID = compound.m_128342_("Disintegration");
      }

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

   public boolean m_29443_() {
      return this.f_19804_.m_135370_(FLYING);
   }

   public void setFlying(boolean flying) {
      this.f_19804_.m_135381_(FLYING, flying);
   }

   public ResourceLocation getTextureLocation() {
      return new ResourceLocation("tensura_neb", "textures/entity/luminous_valentine.png");
   }

   /**
    * Each mob reports the same single unique skill, LUST.
    */
   public List<ManasSkill> getUniqueSkills() {
      return List.of(UniqueSkills.LUST.get());
   }

   public boolean m_6060_() {
      return false;
   }

   public boolean canSleep() {
      return false;
   }

   public boolean m_7243_(ItemStack pStack) {
      return false;
   }

   public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
      return false;
   }

   public boolean shouldCountMotionBlock() {
      return false;
   }

   /**
    * Damage entry point. A hit is cancelled before any damage when m_6673_ rejects the source,
    * when the causing entity is an IElementalSpirit, or when shouldDodge succeeds. Otherwise the
    * amount is scaled by the spiritual reduction, passed to super, and only a hit that landed can
    * break a pillar or rally nearby mobs.
    */
   public boolean m_6469_(DamageSource pSource, float pAmount) {
      if (this.m_6673_(pSource)) {
         return false;
      } else if (pSource.m_7639_() instanceof IElementalSpirit) {
         return false;
      } else if (this.shouldDodge(pSource)) {
         return false;
      } else {
         // The threshold checks below use this scaled amount: a raw 100 scaled by 0.5 gives 50,
         // which is just enough to break the pillar.
         pAmount *= RaceHelper.spiritualReducePhysicalDamage(pSource);
         boolean hurt = super.m_6469_(pSource, pAmount);
         if (hurt) {
            // While disintegration (attack 7) is running, a landed hit of 50 or more in its first
            // 250 ticks destroys the tracked pillar, ends the action and sets its cooldown to 1000
            // ticks. After tick 250 the pillar can no longer be broken this way before the
            // 260-tick action ends.
            if (this.getAttack() == 7 && pAmount >= 50.0F && this.miscAnimationTicks <= 250 && this.disintegrationUUID != null) {
               Entity entity = ((ServerLevel)this.f_19853_).m_8791_(this.disintegrationUUID);
               if (entity instanceof DisintegrationEntity disintegration) {
                  TensuraParticleHelper.addServerParticlesAroundSelf(disintegration, ParticleTypes.f_123812_, 3.0D);
                  TensuraParticleHelper.addServerParticlesAroundSelf(disintegration, ParticleTypes.f_123813_, 3.0D);
                  disintegration.m_146870_();
                  this.disintegrationCooldown = 1000;
                  this.setAttack(0);
                  this.miscAnimationTicks = 0;
                  this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 5.0F, 1.0F);
               } else {
                  // The UUID no longer resolves to a DisintegrationEntity, so the stale reference
                  // is dropped.
                  this.disintegrationUUID = null;
               }
            }

            LivingEntity attacker = pSource.m_7639_() instanceof LivingEntity ? (LivingEntity)pSource.m_7639_() : null;
            if (attacker != null) {
               // A dead attacker, or a player for whom m_7500_() or m_5833_() holds, still counts
               // as a landed hit but rallies no helpers.
               if (!attacker.m_6084_()) {
                  return true;
               }

               if (attacker instanceof Player player) {
                  if (player.m_7500_() || player.m_5833_()) {
                     return true;
                  }
               }

               // Every Mob within 16 blocks that has no subordinate owner is set to target the
               // attacker. The search does not skip this mob itself, so an ownerless Luminous
               // retargets too.
               List<Mob> list = this.f_19853_.m_6443_(Mob.class, this.m_20191_().m_82400_(16.0D), (entity) -> SkillHelper.getSubordinateOwner(entity) == null);
               if (!list.isEmpty()) {
                  list.forEach((mob) -> mob.m_6710_(attacker));
               }
            }
         }

         return hurt;
      }
   }

   /**
    * Decides on the server whether a hit is avoided entirely. It never dodges during attacks 3 or
    * 7, when SkillUtils says the source negates dodging, when the direct source is not a
    * LivingEntity, or when m_19378_() holds for the source. Otherwise a random float from the
    * attacker's own generator below 0.25 dodges, a 25% chance.
    */
   private boolean shouldDodge(DamageSource source) {
      if (this.m_9236_().m_5776_()) {
         return false;
      } else if (this.shouldStopMoving()) {
         return false;
      } else if (SkillUtils.canNegateDodge(this, source)) {
         return false;
      } else if (source.m_7640_() instanceof LivingEntity entity) {
         if (source.m_19378_()) {
            return false;
         } else if (entity.m_217043_().m_188501_() >= 0.25F) {
            return false;
         } else {
            // On a dodge it plays a sound, teleports toward the current target with range 5 if
            // there is one, and sets the f_19802_ timer to 60 before reporting the dodge so
            // m_6469_ cancels the hit.
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 2.0F, 1.0F);
            if (!this.m_9236_().m_5776_() && this.m_5448_() != null) {
               this.teleportTowards(this, this.m_5448_(), 5.0D);
            }

            this.f_19802_ = 60;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Besides whatever super accepts, any Mob whose target is not this one counts as allied. For
    * example, a mob chasing a player is treated as an ally, so death blessing and the phase-2
    * blast skip it until it targets Luminous.
    */
   public boolean m_7307_(Entity entity) {
      if (super.m_7307_(entity)) {
         return true;
      } else {
         return entity instanceof Mob mob && mob.m_5448_() != this;
      }
   }

   /**
    * Keeps the boss bar title in step whenever the name is changed.
    */
   public void m_6593_(@Nullable Component pName) {
      super.m_6593_(pName);
      this.bossEvent.m_6456_(this.m_5446_());
   }

   /**
    * The player passed here is added to the boss bar, and the following override removes the
    * player passed to it, so bar viewers follow these two calls.
    */
   public void m_6457_(ServerPlayer pPlayer) {
      super.m_6457_(pPlayer);
      this.bossEvent.m_6543_(pPlayer);
   }

   public void m_6452_(ServerPlayer pPlayer) {
      super.m_6452_(pPlayer);
      this.bossEvent.m_6539_(pPlayer);
   }

   /**
    * Sets bar progress to current over maximum health, e.g. 22500 / 30000 = 0.75. Once in phase 2
    * the overlay switches to 10 notches; since enterLastPhase refills health to the new halved
    * maximum, the bar shows full again at that point.
    */
   protected void m_8024_() {
      super.m_8024_();
      this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
      if (this.getPhase() == 2) {
         this.bossEvent.m_5648_(BossEvent.BossBarOverlay.NOTCHED_10);
      }

   }

   /**
    * Attacks 3 (embrace drain) and 7 (disintegration) pin the mob in place. The look and move
    * controls skip their ticks, dodging is off, regeneration pauses and the attack goal stops
    * chasing while this holds.
    */
   private boolean shouldStopMoving() {
      int attack = this.getAttack();
      return attack == 3 || attack == 7;
   }

   /**
    * Animates flyProgress on both sides, then on the server keeps controllers, gravity and
    * timeFlying in step with FLYING.
    */
   protected void handleFlying() {
      this.prevFlyProgress = this.flyProgress;
      if (this.m_29443_()) {
         if (this.flyProgress < 5.0F) {
            ++this.flyProgress;
         }
      } else if (this.flyProgress > 0.0F) {
         --this.flyProgress;
      }

      if (!this.f_19853_.m_5776_()) {
         boolean isFlying = this.m_29443_();
         // Rebuilds controllers only on a change of state, compared through wasFlying, rather than
         // every tick.
         if (isFlying != this.wasFlying) {
            this.switchNavigator(!isFlying);
         }

         // While flying it counts timeFlying and calls m_20242_(true). The flight ends on the spot
         // if any of m_21827_, m_20159_, m_27593_ or m_5803_ holds.
         if (isFlying) {
            ++this.timeFlying;
            this.m_20242_(true);
            if (this.m_21827_() || this.m_20159_() || this.m_27593_() || this.m_5803_()) {
               this.setFlying(false);
            }
         } else {
            this.timeFlying = 0;
            this.m_20242_(false);
         }
      }

   }

   /**
    * Server tick order: action animation first, then phase logic, then flying, then cooldowns,
    * then the once-a-second upkeep. A boat or minecart being ridden takes 40 damage from this mob
    * every tick.
    */
   public void m_8119_() {
      super.m_8119_();
      if (!this.m_9236_().m_5776_()) {
         this.miscAnimationHandler();
         this.phaseHandler();
         if (this.m_20202_() instanceof Boat || this.m_20202_() instanceof AbstractMinecart) {
            this.m_20202_().m_6469_(DamageSource.m_19370_(this), 40.0F);
         }

         this.handleFlying();
         if (this.disintegrationCooldown > 0) {
            --this.disintegrationCooldown;
         }

         if (this.embraceDrainCooldown > 0) {
            --this.embraceDrainCooldown;
         }

         if (this.deathBlessCooldown > 0) {
            --this.deathBlessCooldown;
         }

         // Once a second: every 200 ticks it reapplies HAKI_COAT for 240 ticks, overlapping the
         // next refresh by 40 so the effect does not lapse. It then regenerates unless movement is
         // frozen or both health and spiritual health are full.
         if (this.f_19797_ % 20 == 0) {
            if (!this.m_6084_()) {
               return;
            }

            if (this.f_19797_ % 200 == 0) {
               this.m_7292_(new MobEffectInstance(TensuraMobEffects.HAKI_COAT.get(), 240, 1, false, false, false));
            }

            if (this.shouldStopMoving()) {
               return;
            }

            if (this.m_21223_() >= this.m_21233_() && TensuraEPCapability.getSpiritualHealth(this) >= this.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get())) {
               return;
            }

            // Every 200 ticks a large heal replaces the small one: 500 health, 1000 spiritual
            // health, all effects stripped and state reset. ATTACK 8 starts only if nothing else
            // is running, and with no case of its own it ends after the default 5 ticks. In phase
            // 1 a 10-second cycle heals 9 × 10 + 500 = 590 health.
            if (this.f_19797_ % 200 == 0) {
               if (this.getAttack() == 0) {
                  this.setAttack(8);
               }

               this.m_5634_(500.0F);
               TensuraEPCapability.healSpiritualHealth(this, 1000.0D);
               SkillHelper.removePredicateEffect(this, (effect) -> true);
               TensuraEffectsCapability.resetEverything(this, false, false);
               CookSkill.removeCookedHP(this, null);
               this.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 30, 0, false, false, false));
               TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123810_, 2.0D);
               TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123749_, 2.0D);
            } else if (this.getPhase() != 2) {
               this.m_5634_(10.0F);
               TensuraEPCapability.healSpiritualHealth(this, 100.0D);
            } else {
               this.m_5634_(20.0F);
               TensuraEPCapability.healSpiritualHealth(this, 200.0D);
            }
         }
      }
   }

   /**
    * Phase 0 lasts exactly one server tick. In phase 1 the mob keeps looking at its target's eyes
    * and moves to phase 2 once health is at or below half the maximum, e.g. 15000 of 30000; phase
    * 2 has no handling here.
    */
   protected void phaseHandler() {
      switch (this.getPhase()) {
         case 0:
            this.setPhase(1);
            break;
         case 1:
            LivingEntity target = this.m_5448_();
            if (target != null) {
               this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
            }

            if (this.m_21223_() <= this.m_21233_() * 0.5F) {
               this.enterLastPhase();
            }
      }

   }

   /**
    * Switches to phase 2; it is reached from phaseHandler at half health and from m_6667_ in place
    * of the first lethal death. The base value of max health is halved and health is set to the
    * attribute's resulting value, e.g. base 30000 becomes 15000 with health 15000.
    */
   private void enterLastPhase() {
      this.f_19802_ = 100;
      CookSkill.removeCookedHP(this, null);
      AttributeInstance HP = this.m_21051_(Attributes.f_22276_);
      if (HP != null) {
         HP.m_22100_(HP.m_22115_() * 0.5F);
         this.m_21153_((float)HP.m_22135_());
      }

      // Refills energy so phase 2 cannot start empty: EP of 0 or less becomes 1,000,000, empty
      // current EP becomes half of EP, and spiritual health is raised to at least half its
      // maximum, then synced.
      TensuraEPCapability.getFrom(this).ifPresent((cap) -> {
         if (cap.getEP() <= 0.0D) {
            cap.setEP(this, 1000000.0D, false);
         }

         if (cap.getCurrentEP() <= 0.0D) {
            cap.setCurrentEP(this, cap.getEP() * 0.5D);
         }

         double SHP = this.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get());
         if (cap.getSpiritualHealth() < SHP * 0.5D) {
            cap.setSpiritualHealth(SHP * 0.5D);
         }

         TensuraEPCapability.sync(this);
      });
      TensuraEffectsCapability.resetEverything(this, false, false);
      // f_20890_, f_20919_ and m_146912_ are reset here because this method also runs from m_6667_
      // instead of the death path, so the mob carries on.
      this.f_20890_ = false;
      this.f_20919_ = 0;
      this.m_146912_();
      // Disintegration becomes usable after 200 ticks instead of whatever cooldown was left.
      this.disintegrationCooldown = 200;
      this.setPhase(2);
      // Separate copies of one Night Rose go to the main hand and to inventory slot 4, so the two
      // stacks are independent.
      ItemStack stack = new ItemStack(NebItems.NIGHT_ROSE.get());
      this.m_8061_(EquipmentSlot.MAINHAND, stack.m_41777_());
      this.inventory.m_6836_(4, stack.m_41777_());
      this.inventory.m_6596_();
      // The blast reaches attack range + 6 blocks (9 with the base values). It skips entities
      // whose own m_7307_ counts this mob as allied, the m_21826_() entity and itself, and deals
      // twice attack damage (200) as holy damage with a small lift and knockback.
      AABB aabb = this.m_20191_().m_82400_(this.m_21133_(ForgeMod.ATTACK_RANGE.get()) + 6.0D);
      List<LivingEntity> list = this.f_19853_.m_6443_(LivingEntity.class, aabb, (entity) -> !entity.m_7307_(this) && entity != this.m_21826_() && entity != this);

      for(LivingEntity target : list) {
         target.m_6469_(TensuraDamageSources.holyDamage(this), (float)this.m_21133_(Attributes.f_22281_) * 2.0F);
         target.m_20334_(0.0D, 0.2D, 0.0D);
         SkillHelper.knockBack(this, target, 3.0F);
      }

      TensuraParticleHelper.spawnServerParticles(this.f_19853_, ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2.0F, this.m_20189_(), 30, 0.08, 0.08, 0.08, 0.5, true);
      this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11913_, SoundSource.NEUTRAL, 0.5F, 0.4F + (this.f_19796_.m_188501_() * 0.4F + 0.8F));
   }

   // Attack ids: 1 melee, 2 mind control, 3 embrace drain, 4 death blessing, 5 shadow bind, 6 blood ray, 7 disintegration, 8 heal
   protected void miscAnimationHandler() {
      // Runs only while an action is set. The counter advances before the alive check, then the
      // case for the current id acts on that tick number, and after the switch the action ends
      // once the counter reaches getAnimationTick's length. Ids 1 and 8 have no case and simply
      // expire after 5 ticks.
      if (this.getAttack() != 0) {
         ++this.miscAnimationTicks;
         if (!this.m_6084_()) {
            return;
         }

         LivingEntity target = this.m_5448_();
         switch (this.getAttack()) {
            case 2:
               // Mind control (id 2, 30 ticks): odd ticks 1 to 29 cast mindControlSurrounding, 15
               // casts in all, and even ticks 2 to 28 only show particles; tick 30 ends the
               // action.
               if (this.miscAnimationTicks == 29 || this.miscAnimationTicks % 2 != 0) {
                  this.mindControlSurrounding();
               } else {
                  TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123750_, 2.0D);
               }
               break;
            case 3:
               // Embrace drain (id 3, 60 ticks): navigation is halted each tick. Tick 1 teleports
               // within 3 blocks, sets a 600-tick cooldown and puts LUST_EMBRACEMENT on both sides
               // for 30 ticks. Ticks 20, 40 and 60 each try to drain 100000 energy, and a
               // successful drain also deals 50 damage. Tick 60 drains before the end check clears
               // the action.
               this.m_21573_().m_26573_();
               if (target != null) {
                  if (this.miscAnimationTicks == 1) {
                     this.teleportTowards(this, target, 3.0D);
                     this.embraceDrainCooldown = 600;
                     SkillHelper.checkThenAddEffectSource(target, this, TensuraMobEffects.LUST_EMBRACEMENT.get(), 30, 1);
                     SkillHelper.checkThenAddEffectSource(this, this, TensuraMobEffects.LUST_EMBRACEMENT.get(), 30, 1);
                     this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12053_, SoundSource.HOSTILE, 2.0F, 1.0F);
                  } else if (this.miscAnimationTicks % 20 == 0 && SkillHelper.drainEnergy(target, this, 100000.0D, false)) {
                     target.m_6469_(TensuraDamageSources.OUT_OF_ENERGY, 50.0F);
                     this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12053_, SoundSource.PLAYERS, 1.0F, 1.0F);
                  }
               }
               break;
            case 4:
               // Death blessing (id 4, 101 ticks): a teleport toward the target on tick 1, then
               // deathBless every tick; its damage pulse lands on tick 100, one tick before the
               // action ends.
               if (this.miscAnimationTicks == 1 && target != null) {
                  this.teleportTowards(this, target, 3.0D);
               }

               this.deathBless(this.miscAnimationTicks);
               break;
            case 5:
               // Shadow bind (id 5, 15 ticks) acts each tick only while the target is within 40
               // blocks. Darkness nullification blocks the effect. Otherwise the bind is applied
               // for 200 ticks at amplifier 3, or 2 if darkness resistance is toggled.
               if (target != null && !(target.m_20270_(this) > 40.0F)) {
                  this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12054_, SoundSource.PLAYERS, 1.0F, 1.0F);
                  TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123765_);
                  if (SkillUtils.isSkillToggled(target, ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.get())) {
                     break;
                  }

                  int bindLevel = 3;
                  if (SkillUtils.isSkillToggled(target, ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get())) {
                     --bindLevel;
                  }

                  SkillHelper.checkThenAddEffectSource(target, this, new MobEffectInstance(TensuraMobEffects.SHADOW_BIND.get(), 200, bindLevel, true, true, false));
               }
               break;
            case 6:
               // Blood ray (id 6, 60 ticks): the mob faces the target every tick, fires one beam
               // on tick 10, and plays the beam sound with slightly varied pitch from tick 10
               // through 55.
               if (target != null) {
                  this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
               }

               if (this.miscAnimationTicks == 10) {
                  this.bloodRay();
               }

               if (this.miscAnimationTicks >= 10 && this.miscAnimationTicks <= 55) {
                  this.m_5496_(SoundEvents.f_215771_, 3.0F, 0.95F + this.f_19796_.m_188501_() * 0.1F);
               }
               break;
            case 7:
               // Disintegration (id 7, 260 ticks): with a target and no pillar it spawns one if
               // the cooldown is clear. Otherwise nothing is spawned and the action idles until it
               // expires. With a tracked pillar, the action is cancelled when the pillar holds no
               // entities, when the target is gone or when the pillar cannot be found. While it is
               // within 10 blocks of an active pillar, teleportTowards is called on it with range
               // 15.
               if (target != null && this.disintegrationUUID == null) {
                  if (this.disintegrationCooldown <= 0) {
                     this.disintegration(target);
                  }
               } else if (this.disintegrationUUID != null) {
                  Entity entity = ((ServerLevel)this.f_19853_).m_8791_(this.disintegrationUUID);
                  if (entity instanceof DisintegrationEntity disintegration) {
                     if (target != null) {
                        if (disintegration.getAffectedEntities().isEmpty()) {
                           disintegration.m_146870_();
                           this.setAttack(0);
                           this.miscAnimationTicks = 0;
                           this.disintegrationUUID = null;
                        } else if (this.m_20270_(disintegration) <= 10.0F) {
                           this.teleportTowards(this, disintegration, 15.0D);
                        }
                     } else {
                        this.setAttack(0);
                        this.miscAnimationTicks = 0;
                        this.disintegrationUUID = null;
                     }
                  } else {
                     this.setAttack(0);
                     this.miscAnimationTicks = 0;
                     this.disintegrationUUID = null;
                  }
               }

               // Every tick of id 7 shows particles and refreshes a 30-tick f_19619_ effect on
               // this mob.
               TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123809_, 2.0D);
               this.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 30, 0, false, false, false));
         }

         // Common end of every action. The pillar UUID is dropped here as well, although the
         // pillar's 300-tick life can outlast the 260-tick action by 40 ticks.
         if (this.miscAnimationTicks >= this.getAnimationTick(this.getAttack())) {
            this.setAttack(0);
            this.miscAnimationTicks = 0;
            this.disintegrationUUID = null;
         }

      }
   }

   /**
    * Action lengths in ticks, compared with miscAnimationTicks: e.g. id 4 lasts 101 so its
    * 100-tick pulse fires once. Ids 0, 1, 8 and any unknown id fall back to 5.
    */
   private int getAnimationTick(int miscAnimation) {
      int ticks;
      switch (miscAnimation) {
         case 0:
         case 1:
         default:
            ticks = 5;
            break;
         case 2:
            ticks = 30;
            break;
         case 3:
         case 6:
            ticks = 60;
            break;
         case 4:
            ticks = 101;
            break;
         case 5:
            ticks = 15;
            break;
         case 7:
            ticks = 260;
      }

      return ticks;
   }

   /**
    * Does nothing without a target. Otherwise every alive Mob within 20 blocks that passes
    * m_7306_(this) being false is checked. Mobs that CharmSkill allows, without RAMPAGE, not a
    * spiritual life form and without spiritual nullification get m_21561_(true) and are set on
    * this mob's target.
    */
   private void mindControlSurrounding() {
      LivingEntity livingTarget = this.m_5448_();
      if (livingTarget != null) {
         this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 3.0F, 1.0F);
         List<Mob> list = this.f_19853_.m_6443_(Mob.class, this.m_20191_().m_82400_(20.0D), (mob) -> !mob.m_7306_(this) && mob.m_6084_());
         if (!list.isEmpty()) {
            for(Mob target : list) {
               if (CharmSkill.canMindControl(target, this.f_19853_, true) && !target.m_21023_(TensuraMobEffects.RAMPAGE.get()) && !RaceHelper.isSpiritualLifeForm(target) && !SkillUtils.isSkillToggled(target, ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.get())) {
                  target.m_21561_(true);
                  target.m_6710_(livingTarget);
                  // NeutralMob implementations get the target a second time through their own
                  // interface method.
                  if (target instanceof NeutralMob neutralMob) {
                     neutralMob.m_6710_(livingTarget);
                  }

                  TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123798_);
               }
            }

         }
      }
   }

   /**
    * Faces the target and spawns a pillar only when none is tracked or the tracked UUID no longer
    * resolves. The 1000-tick cooldown is set either way.
    */
   private void disintegration(LivingEntity target) {
      this.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
      if (this.disintegrationUUID == null || ((ServerLevel)this.f_19853_).m_8791_(this.disintegrationUUID) == null) {
         DisintegrationEntity disintegration = new DisintegrationEntity(this.f_19853_, this);
         disintegration.setRadius(3.0F);
         disintegration.setHeight(50.0F);
         disintegration.setLife(300);
         // The pillar stands at the world-surface height of the target's column. The (int) cast
         // truncates toward zero, so x = -3.7 reads column -3, not -4.
         double y = this.f_19853_.m_6924_(Heightmap.Types.WORLD_SURFACE, (int)target.m_20185_(), (int)target.m_20189_());
         Vec3 pos = new Vec3(target.m_20185_(), y, target.m_20189_());
         disintegration.m_146884_(pos);
         this.f_19853_.m_7967_(disintegration);
         this.disintegrationUUID = disintegration.m_20148_();
         // The target is moved to the pillar's position, its velocity is zeroed and f_19864_ is
         // set, and it gets MOVEMENT_INTERFERENCE at amplifier 9 for 40 ticks.
         target.m_7292_(new MobEffectInstance(TensuraMobEffects.MOVEMENT_INTERFERENCE.get(), 40, 9, false, false, false));
         target.m_20219_(disintegration.m_20182_());
         target.m_20256_(Vec3.f_82478_);
         target.f_19864_ = true;
         // If this mob is more than a block below the target's surface height, it is moved up to
         // the surface height of its own column, with a sound at its previous and its new
         // position.
         if (this.m_20186_() < y - 1.0D) {
            double yNew = this.f_19853_.m_6924_(Heightmap.Types.WORLD_SURFACE, (int)this.m_20185_(), (int)this.m_20189_());
            this.f_19853_.m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
            this.m_6027_(this.m_20185_(), yNew, this.m_20189_());
            this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
         }
      }

      this.disintegrationCooldown = 1000;
   }

   /**
    * Called every tick of action 4 with the action's tick count. A sound plays each tick and a
    * death_blessing effect request goes to trackers and this mob every 10 ticks, including tick 0.
    */
   private void deathBless(int ticks) {
      this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_215771_, SoundSource.HOSTILE, 1.0F, 1.0F);
      if (ticks % 10 == 0) {
         TensuraNetwork.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> this), new RequestFxSpawningPacket(new ResourceLocation("tensura:death_blessing"), this.m_19879_(), 0.0D, 1.0D, 0.0D, true));
      }

      // The damage pulse needs ticks > 0 and a multiple of 100, so only tick 100 fires within the
      // 101-tick action. It deals 1000 to each alive, non-allied living entity within 5 blocks
      // except itself, skipping players with m_150110_().f_35934_ set.
      if (ticks > 0 && ticks % 100 == 0) {
         List<LivingEntity> list = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(5.0D), (living) -> !living.m_7306_(this) && living.m_6084_() && !this.m_7307_(living));
         if (!list.isEmpty()) {
            // The 1200-tick cooldown only starts when something was in range, so a pulse that hits
            // nobody leaves death blessing available again.
            this.deathBlessCooldown = 1200;

            for(LivingEntity target : list) {
               if (target instanceof Player player) {
                  if (player.m_150110_().f_35934_) {
                     continue;
                  }
               }

               if (target.m_6469_(TensuraDamageSources.deathBless(this), 1000.0F)) {
                  TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123810_);
               }
            }

         }
      }
   }

   /**
    * Spawns one beam at eye height that follows this mob: size 0.2, 60-tick life, 40-block range,
    * 1.5 × attack damage (150 with the base values) and an MP cost of 2000. The skill is
    * BLOOD_MIST if the mob has it, else null.
    */
   private void bloodRay() {
      BloodRayProjectile beam = new BloodRayProjectile(this.f_19853_, this);
      beam.setFollowingOwner(true);
      beam.setSize(0.2F);
      beam.setLife(60);
      float damage = (float)(this.m_21133_(Attributes.f_22281_) * 1.5D);
      beam.setDamage(damage);
      beam.setRange(40.0F);
      beam.m_146884_(this.m_146892_());
      beam.setSkill(SkillUtils.getSkillOrNull(this, IntrinsicSkills.BLOOD_MIST.get()));
      beam.setMpCost(2000.0D);
      this.f_19853_.m_7967_(beam);
   }

   /**
    * After a successful teleport that leaves the mob off the ground, it switches to flight and
    * installs the flight controllers at once. switchNavigator also sets wasFlying, so handleFlying
    * does not swap again.
    */
   public boolean randomTeleport(LivingEntity entity, double pX, double pY, double pZ, boolean pBroadcastTeleport) {
      boolean randomTeleport = ITeleportation.super.randomTeleport(entity, pX, pY, pZ, pBroadcastTeleport);
      if (randomTeleport && !this.m_20096_()) {
         this.setFlying(true);
         this.switchNavigator(false);
      }

      return randomTeleport;
   }

   public boolean canDrownInFluidType(FluidType type) {
      return false;
   }

   public boolean isPushedByFluid(FluidType type) {
      return false;
   }

   public double getFluidMotionScale(FluidType type) {
      return 1.0D;
   }

   /**
    * While in water and moving upward, vertical speed is halved before each move, e.g. 0.4 becomes
    * 0.2.
    */
   public void m_7023_(Vec3 travel) {
      if (this.m_20069_() && this.m_20184_().f_82480_ > 0.0D) {
         this.m_20256_(this.m_20184_().m_82542_(1.0D, 0.5D, 1.0D));
      }

      super.m_7023_(travel);
   }

   /**
    * Follows only when m_21827_() is false, the mob is not wandering and it has no live target.
    */
   public boolean shouldFollow() {
      return !this.m_21827_() && !this.isWandering() && (this.m_5448_() == null || !this.m_5448_().m_6084_());
   }

   /**
    * Beyond 5 blocks it flies toward a point at the owner's head height. Within 5 it lands if
    * f_19861_ holds and m_20072_() is false. If still flying over dry land it heads for the ground
    * below, otherwise it paths to the owner.
    */
   public void followEntity(TamableAnimal animal, LivingEntity owner, double followSpeed) {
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

   /**
    * Returns false for every distance.
    */
   public boolean m_6785_(double pDistanceToClosestPlayer) {
      return false;
   }

   /**
    * Returns 0 for every slot.
    */
   protected float m_21519_(EquipmentSlot pSlot) {
      return 0.0F;
   }

   /**
    * enterLastPhase refills health and resets the fields used by the death path, which is how the
    * mob carries on after a lethal call in phases 0 and 1.
    */
   public void m_6667_(DamageSource source) {
      // That one source always goes through. Otherwise the first lethal call while PHASE is below
      // 2 runs enterLastPhase instead. That leaves PHASE at 2, so the next lethal call reaches
      // super.
      if (source == DamageSource.f_19317_) {
         super.m_6667_(source);
      } else if (this.getPhase() < 2) {
         this.enterLastPhase();
      } else {
         super.m_6667_(source);
      }
   }

   /**
    * Melee goal whose per-tick action handles chasing, teleporting and rolling a special attack.
    * It declines to start whenever m_21827_() holds.
    */
   static class LuminousAttackGoal extends DynamicMeleeAttackGoal {
      public final LuminousValentineEntity luminous;

      public LuminousAttackGoal(LuminousValentineEntity luminous) {
         super(luminous, List.of((self, target, goal) -> 1.0F));
         this.luminous = luminous;
      }

      public boolean m_8036_() {
         if (this.luminous.m_21827_()) {
            return false;
         } else {
            return super.m_8036_();
         }
      }

      /**
       * While attack 3 or 7 is running, chasing is off, so the action neither swings nor moves and
       * only rolls attacks and looks at the target.
       */
      protected boolean shouldMoveToTarget() {
         if (this.luminous.shouldStopMoving()) {
            return false;
         } else {
            return this.shouldMoveToTarget;
         }
      }

      protected List<DynamicMeleeAttackAction> getActions() {
         List<DynamicMeleeAttackAction> list = new ArrayList<>();
         // Beyond 20 blocks (distance squared over 400) the action returns speed 2.5 and, if
         // chasing is allowed, teleports toward the target with range 5. Within 20 blocks it
         // swings when in reach, otherwise has a 1 in 5 chance of a range-10 teleport, steers
         // toward the target, and then rolls a special attack.
         list.add((self, target, goal) -> {
            float speed = 2.0F;
            double distanceSqr = self.m_20280_(target);
            if (distanceSqr > 400.0D) {
               speed = 2.5F;
               if (this.shouldMoveToTarget()) {
                  this.luminous.teleportTowards(this.luminous, target, 5.0D);
               }
            } else {
               if (this.shouldMoveToTarget()) {
                  if (distanceSqr <= this.getAttackReachSqr(target)) {
                     this.luminous.m_7327_(target);
                     this.luminous.m_21011_(InteractionHand.MAIN_HAND, true);
                  } else if (this.luminous.m_217043_().m_188503_(5) == 1) {
                     this.luminous.teleportTowards(this.luminous, target, 10.0D);
                  }

                  this.luminous.f_21342_.m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), this.luminous.f_21342_.m_24999_());
               }

               this.checkAndPerformAttack(target, distanceSqr);
               self.m_21391_(target, 70.0F, 70.0F);
            }

            return speed;
         });
         return list;
      }

      /**
       * Each attack id gets its own range: reach for melee and embrace, reach + 225 for mind
       * control, + 400 for death blessing and shadow bind, + 1600 for blood ray and + 900 for
       * disintegration. These extras are added to squared distance, so with a reach of 11.04 the
       * blood-ray limit is about 40.1 blocks.
       */
      protected void checkAndPerformAttack(LivingEntity pEnemy, double pDistToEnemySqr) {
         double baseReachSqr = this.getAttackReachSqr(pEnemy);
         int randomAttack = this.randomAttack(pEnemy, pDistToEnemySqr);
         if (randomAttack != 0) {
            double attackRange;
            switch (randomAttack) {
               case 1:
               case 3:
                  attackRange = baseReachSqr;
                  break;
               case 2:
                  attackRange = baseReachSqr + 225.0D;
                  break;
               case 4:
               case 5:
                  attackRange = baseReachSqr + 400.0D;
                  break;
               case 6:
                  attackRange = baseReachSqr + 1600.0D;
                  break;
               default:
                  attackRange = baseReachSqr + 900.0D;
            }

            // A rolled melee swings at once. Any other id only replaces ATTACK when it is 0 or 1,
            // leaving a running special untouched.
            if (pDistToEnemySqr <= attackRange) {
               if (randomAttack == 1) {
                  this.luminous.m_7327_(pEnemy);
                  this.luminous.m_21011_(InteractionHand.MAIN_HAND, true);
               } else if (this.luminous.getAttack() == 0 || this.luminous.getAttack() == 1) {
                  this.luminous.setAttack(randomAttack);
               }

            }
         }
      }

      /**
       * Within 20 blocks and on a 50% roll: embrace (within 5 blocks, cooldown clear, 30%), then
       * death blessing (cooldown clear, 30%), then mind control (20%, needs an alive non-player
       * within 15 blocks). If the distance or the 50% roll fails instead, blood ray has a 30%
       * chance, even up close.
       */
      protected int randomAttack(LivingEntity target, double distSqr) {
         if (distSqr <= 400.0D && this.luminous.f_19796_.m_188501_() <= 0.5F) {
            if (distSqr <= 25.0D && this.luminous.embraceDrainCooldown <= 0 && this.luminous.f_19796_.m_188501_() <= 0.3F) {
               return 3;
            }

            if (this.luminous.deathBlessCooldown <= 0 && this.luminous.f_19796_.m_188501_() <= 0.3F) {
               return 4;
            }

            if (this.luminous.f_19796_.m_188501_() <= 0.2F) {
               List<LivingEntity> list = this.luminous.m_9236_().m_6443_(LivingEntity.class, this.luminous.m_20191_().m_82400_(15.0D), (living) -> !living.m_7306_(this.luminous) && living.m_6084_() && !(living instanceof Player));
               if (!list.isEmpty()) {
                  return 2;
               }
            }
         } else if (this.luminous.f_19796_.m_188501_() <= 0.3F) {
            return 6;
         }

         // With its cooldown clear, disintegration needs a passed 30% roll (skipped in phase 2)
         // and a passed 20% roll: 6% in phase 1, 20% in phase 2. Otherwise shadow bind has 20% at
         // 20 blocks or more, and everything else falls back to melee (1).
         if (this.luminous.disintegrationCooldown <= 0 && (this.luminous.f_19796_.m_188501_() <= 0.3F || this.luminous.getPhase() == 2) && this.luminous.f_19796_.m_188501_() <= 0.2F) {
            return 7;
         } else {
            return distSqr >= 400.0D && this.luminous.f_19796_.m_188501_() <= 0.2F ? 5 : 1;
         }
      }

      /**
       * Squared reach is (own width × 2)² + target width + range². With widths of 0.6 and range 3:
       * 1.44 + 0.6 + 9 = 11.04, about 3.3 blocks.
       */
      protected double getAttackReachSqr(LivingEntity target) {
         double attackRange = this.luminous.m_21133_(ForgeMod.ATTACK_RANGE.get());
         return this.luminous.m_20205_() * 2.0F * this.luminous.m_20205_() * 2.0F + target.m_20205_() + attackRange * attackRange;
      }
   }

   /**
    * Skips looking entirely while attack 3 or 7 runs, so the mob keeps its facing during those
    * actions.
    */
   public class LuminousLookControl extends TensuraTamableEntity.SleepLookControl {
      public LuminousLookControl() {
         super(LuminousValentineEntity.this);
      }

      public void m_8128_() {
         if (LuminousValentineEntity.this.shouldStopMoving()) {
            return;
         }

         super.m_8128_();
      }
   }

   /**
    * Flight movement that does nothing while attack 3 or 7 runs.
    */
   public class LuminousFlightMoveControl extends FlightMoveController {
      public LuminousFlightMoveControl() {
         super(LuminousValentineEntity.this, 1.0F, true);
      }

      public void m_8126_() {
         if (LuminousValentineEntity.this.shouldStopMoving()) {
            return;
         }

         super.m_8126_();
      }
   }

   /**
    * Ground movement that does nothing while attack 3 or 7 runs.
    */
   public class LuminousMoveControl extends TensuraTamableEntity.SleepMoveControl {
      public LuminousMoveControl() {
         super(LuminousValentineEntity.this);
      }

      public void m_8126_() {
         if (LuminousValentineEntity.this.shouldStopMoving()) {
            return;
         }

         super.m_8126_();
      }
   }

   /**
    * Idle wandering that can choose either a flight destination or a ground path, and decides when
    * to land. It claims only the MOVE flag.
    */
   public class WalkGoal extends Goal {
      protected final LuminousValentineEntity entity;
      protected double x;
      protected double y;
      protected double z;
      private boolean flightTarget = false;

      public WalkGoal(LuminousValentineEntity entity) {
         this.m_7021_(EnumSet.of(Flag.MOVE));
         this.entity = entity;
      }

      /**
       * Starts only with no live target and when none of m_20160_, m_20159_ or m_21827_ holds. It
       * then needs a 1 in 30 roll unless already flying. On the ground, flight is a 50/50 pick; in
       * the air it stays in flight on 4 of 5 rolls while timeFlying is under 200. A null position
       * cancels the start.
       */
      public boolean m_8036_() {
         if (!this.entity.m_20160_() && (this.entity.m_5448_() == null || !this.entity.m_5448_().m_6084_()) && !this.entity.m_20159_() && !this.entity.m_21827_()) {
            if (this.entity.m_217043_().m_188503_(30) == 0 || this.entity.m_29443_()) {
               if (this.entity.m_20096_()) {
                  this.flightTarget = LuminousValentineEntity.this.f_19796_.m_188499_();
               } else {
                  this.flightTarget = LuminousValentineEntity.this.f_19796_.m_188503_(5) > 0 && this.entity.timeFlying < 200;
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
            } else {
               return false;
            }
         } else {
            return false;
         }
      }

      /**
       * Re-issues the move every tick. Walking ends flight on any ground contact (f_19861_), and
       * flying ends it on ground contact after more than 10 ticks in the air.
       */
      public void m_8037_() {
         if (this.flightTarget) {
            this.entity.m_21566_().m_6849_(this.x, this.y, this.z, 1.0D);
         } else {
            this.entity.m_21573_().m_26519_(this.x, this.y, this.z, 1.0D);
            if (LuminousValentineEntity.this.m_29443_() && this.entity.f_19861_) {
               this.entity.setFlying(false);
            }
         }

         if (LuminousValentineEntity.this.m_29443_() && this.entity.f_19861_ && this.entity.timeFlying > 10) {
            this.entity.setFlying(false);
         }

      }

      /**
       * May force flight over water or when m_20072_() holds, before the destination is chosen.
       */
      @Nullable
      protected Vec3 getPosition() {
         Vec3 startPos = this.entity.m_20182_();
         if (LuminousValentineEntity.this.isOverWater(this.entity) || this.entity.m_20072_()) {
            this.flightTarget = true;
         }

         // A wandering mob farther than the configured radius from its wander point is sent
         // straight back. For a radius of 16, that means a squared distance of 256 or more.
         Vec3 pos = Vec3.m_82512_(this.entity.getWanderPos());
         double distance = TensuraConfig.INSTANCE.entitiesConfig.tamedWanderRadius.get();
         if (this.entity.isWandering() && this.entity.m_20238_(pos) >= distance * distance) {
            return pos;
         } else {
            // Flight targets become a landing block after 50 ticks aloft, unless over water;
            // otherwise a block in view. Ground targets come from a random land position up to 10
            // blocks out and 7 up or down.
            if (this.flightTarget) {
               if (this.entity.timeFlying >= 50 && !LuminousValentineEntity.this.isOverWater(this.entity)) {
                  return LuminousValentineEntity.this.getBlockGrounding(this.entity, startPos);
               }

               return LuminousValentineEntity.this.getBlockInViewAway(this.entity, startPos, 0.0F);
            } else {
               return LandRandomPos.m_148488_(this.entity, 10, 7);
            }
         }
      }

      /**
       * Flight continues while still flying and more than about 1.41 blocks (squared 2) from the
       * target. Walking continues until navigation is done or m_20160_() holds. m_21827_() ends
       * either.
       */
      public boolean m_8045_() {
         if (this.entity.m_21827_()) {
            return false;
         } else if (this.flightTarget) {
            return this.entity.m_29443_() && this.entity.m_20275_(this.x, this.y, this.z) > 2.0D;
         } else {
            return !this.entity.m_21573_().m_26571_() && !this.entity.m_20160_();
         }
      }

      public void m_8056_() {
         if (this.flightTarget) {
            this.entity.setFlying(true);
            this.entity.m_21566_().m_6849_(this.x, this.y, this.z, 1.0D);
         } else {
            this.entity.m_21573_().m_26519_(this.x, this.y, this.z, 1.0D);
         }

      }

      /**
       * Halts any path so a walk does not carry on after the goal stops.
       */
      public void m_8041_() {
         this.entity.m_21573_().m_26573_();
         super.m_8041_();
      }
   }
}
