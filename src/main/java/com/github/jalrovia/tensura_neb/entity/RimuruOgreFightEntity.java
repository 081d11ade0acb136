/*
 * Defines a boss-style humanoid fighter. It shows a boss bar, dodges some physical hits by
 * teleporting, voids every incoming projectile and picks among melee, ranged and skill attacks at
 * random. RimuruAttackGoal picks the attack. Instant attacks run on the spot, while breath (4) and
 * black flame (5) are stored in the synced MISC_ANIMATION value. The tick method then drives the
 * matching skill for 60 ticks before clearing it. The tick also teleports the entity toward its
 * target once a second when the target is very close or far away.
 */
package com.github.jalrovia.tensura_neb.entity;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import com.github.jalrovia.manascore.api.skills.ManasSkillInstance;
import com.github.jalrovia.manascore.api.skills.SkillAPI;
import com.github.jalrovia.tensura.ability.SkillHelper;
import com.github.jalrovia.tensura.api.entity.ai.CrossbowAttackGoal;
import com.github.jalrovia.tensura.api.entity.ai.WanderingFollowOwnerGoal;
import com.github.jalrovia.tensura.api.entity.subclass.ITeleportation;
import com.github.jalrovia.tensura.client.particle.TensuraParticleHelper;
import com.github.jalrovia.tensura.data.TensuraTags;
import com.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import com.github.jalrovia.tensura.entity.magic.lightning.BlackLightningBolt;
import com.github.jalrovia.tensura.entity.magic.projectile.IceLanceProjectile;
import com.github.jalrovia.tensura.entity.magic.skill.WaterBladeProjectile;
import com.github.jalrovia.tensura.entity.projectile.WebBulletProjectile;
import com.github.jalrovia.tensura.entity.template.HumanoidNPCEntity;
import com.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import com.github.jalrovia.tensura.registry.items.TensuraToolItems;
import com.github.jalrovia.tensura.registry.skill.ExtraSkills;
import com.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import com.github.jalrovia.tensura.registry.skill.UniqueSkills;
import com.github.jalrovia.tensura.util.damage.DamageSourceHelper;
import com.mojang.math.Vector3f;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

/**
 * The ITeleportation interface supplies teleportTowards, which the dodge and the once-a-second
 * reposition in the tick both use.
 */
public class RimuruOgreFightEntity extends OtherworlderEntity implements ITeleportation {
    /**
     * Synced id of the current timed attack: 0 means none, 4 breath, 5 black flame.
     * RimuruAttackGoal sets it and the tick clears it, and it is also saved under the
     * MiscAnimation tag.
     */
    private static final EntityDataAccessor<Integer> MISC_ANIMATION = SynchedEntityData.m_135353_(RimuruOgreFightEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Counts ticks since the current misc animation began. It is not saved, so a reloaded
     * animation starts again from tick 1 and presses its skill again.
     */
    public int miscAnimationTicks = 0;
    /**
     * Chosen once on tick 1 of a breath animation: true uses the poisonous breath skill, false the
     * paralysing one.
     */
    private boolean poisonousBreath;
    /**
     * The bar is shown only to players added through the seen-by-player hooks below. Its title is
     * kept in step with the custom name on load and on rename.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.NOTCHED_20)).m_7005_(true);

    public RimuruOgreFightEntity(EntityType<? extends RimuruOgreFightEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 2000;
        this.f_19793_ = 2.0F;
    }

    public static AttributeSupplier setAttributes() {
        // Extra swim speed and attack range come from Forge attributes alongside the vanilla ones.
        return Mob.m_21552_().m_22268_(Attributes.f_22284_, 20.0).m_22268_(Attributes.f_22281_, 50.0).m_22268_(Attributes.f_22276_, 4000.0).m_22268_(Attributes.f_22279_, 0.3F).m_22268_(Attributes.f_22277_, 64.0).m_22268_(ForgeMod.SWIM_SPEED.get(), 3.0).m_22268_(ForgeMod.ATTACK_RANGE.get(), 3.0).m_22265_();
    }

    /**
     * Lower numbers win. Four attack goals share priority 3, so which one runs depends on each
     * goal's own start conditions. Target goals are listed out of order, but priority 5 (tagged
     * prey) still ranks above 6 (players).
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new EatingItemGoal(this, (entity) -> this.shouldHeal(), 3.0F));
        this.f_21345_.m_25352_(3, new CrossbowAttackGoal(this, 1.2, 20.0F));
        this.f_21345_.m_25352_(3, new RangedBowAttackGoal(this, 1.0, 20, 20.0F));
        this.f_21345_.m_25352_(3, new HumanoidNPCEntity.SpearTypeAttackGoal(this, 1.0, 20, 20.0F));
        this.f_21345_.m_25352_(3, new RimuruAttackGoal(this));
        this.f_21345_.m_25352_(4, new WanderingFollowOwnerGoal(this, 1.5, 10.0F, 5.0F, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.2));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21346_.m_25352_(1, new TensuraTamableEntity.TensuraOwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new TensuraTamableEntity.TensuraOwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, (new TensuraTamableEntity.TensuraHurtByTargetGoal(this, RimuruOgreFightEntity.class)).m_26044_());
        this.f_21346_.m_25352_(6, new NonTameRandomTargetGoal<>(this, Player.class, false, (player) -> this.shouldAttackPlayer(player)));
        this.f_21346_.m_25352_(5, new NonTameRandomTargetGoal<>(this, LivingEntity.class, false, (entity) -> entity.m_6095_().m_204039_(TensuraTags.EntityTypes.OTHERWORLDER_PREY)));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    protected void m_8097_() {
        super.m_8097_();
        // The animation id must be defined here before any get or set of MISC_ANIMATION, or the
        // data lookup has no entry.
        this.f_19804_.m_135372_(MISC_ANIMATION, 0);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("MiscAnimation", this.getMiscAnimation());
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.f_19804_.m_135381_(MISC_ANIMATION, pCompound.m_128451_("MiscAnimation"));
        // The boss event was built with the name at construction time, so a custom name restored
        // from the tag must be pushed to the bar again.
        if (this.m_8077_()) {
            this.bossEvent.m_6456_(this.m_5446_());
        }

    }

    public int getMiscAnimation() {
        return this.f_19804_.m_135370_(MISC_ANIMATION);
    }

    public void setMiscAnimation(int animation) {
        this.f_19804_.m_135381_(MISC_ANIMATION, animation);
    }

    public ResourceLocation getTextureLocation() {
        return new ResourceLocation("tensura_neb", "textures/entity/rimuru_ogre_fight.png");
    }

    public List<ManasSkill> getUniqueSkills() {
        return List.of(UniqueSkills.PREDATOR.get(), UniqueSkills.GREAT_SAGE.get());
    }

    /**
     * Any rename is mirrored onto the boss bar title.
     */
    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        this.bossEvent.m_6456_(this.m_5446_());
    }

    /**
     * Players start seeing the boss bar when they start tracking this entity, and lose it again in
     * the matching stop-tracking hook below.
     */
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    protected void m_8024_() {
        super.m_8024_();
        // Bar progress is current health over max health, e.g. 1000 of 4000 gives 0.25.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }

    /**
     * Damage the entity is immune to is refused first. After that a successful dodge also refuses
     * the hit, so neither case reaches the parent damage logic.
     */
    public boolean m_6469_(DamageSource source, float pAmount) {
        if (this.m_6673_(source)) {
            return false;
        } else if (this.shouldDodge(source)) {
            return false;
        } else {
            return super.m_6469_(source, pAmount);
        }
    }

    /**
     * Every projectile impact not already cancelled is cancelled and the projectile removed, so
     * projectiles never damage this entity.
     */
    public void onProjectileImpact(ProjectileImpactEvent event) {
        if (!event.isCanceled()) {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11912_, SoundSource.PLAYERS, 2.0F, 1.0F);
            event.setCanceled(true);
            event.getProjectile().m_146870_();
            TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123765_);
            TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123765_, 2.0);
        }
    }

    /**
     * Dodges only on the server, and only when the direct source is a living entity, the damage is
     * not of the kind the first check excludes and it counts as a physical attack. The roll uses
     * the attacker's random source and succeeds below 0.2, so about one hit in five is dodged.
     */
    private boolean shouldDodge(DamageSource source) {
        if (this.m_9236_().m_5776_()) {
            return false;
        } else {
            if (source.m_7640_() instanceof LivingEntity entity) {
                if (source.m_19378_()) {
                    return false;
                }

                if (!DamageSourceHelper.isPhysicalAttack(source)) {
                    return false;
                }

                if (entity.m_217043_().m_188501_() >= 0.2) {
                    return false;
                }

                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 2.0F, 1.0F);
                // The dodge counts even with no current target; in that case it only plays the
                // sound and skips the teleport.
                if (!this.m_9236_().m_5776_() && this.m_5448_() != null) {
                    TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123765_);
                    teleportTowards(this, this.m_5448_(), 12.0);
                    TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123765_);
                }

                return true;
            }

            return false;
        }
    }

    public void m_8119_() {
        super.m_8119_();
        Entity vehicle = this.m_20202_();
        // A boat or minecart it rides takes 40 damage every tick, so such a ride does not last.
        if (vehicle instanceof Boat || vehicle instanceof AbstractMinecart) {
            vehicle.m_6469_(DamageSource.m_19370_(this), 40.0F);
        }

        // Runs the timed skill attacks. Tick 1 presses the skill and later ticks hold it while
        // there is a target or a controlling passenger. Once the counter reaches 60, the animation
        // and counter reset.
        if (this.getMiscAnimation() != 0) {
            ++this.miscAnimationTicks;
            // A dead entity keeps counting but neither uses skills nor resets, because this
            // returns first.
            if (!this.m_6084_()) {
                return;
            }

            ManasSkillInstance skill;
            if (this.getMiscAnimation() == 4) {
                if (this.miscAnimationTicks == 1) {
                    this.poisonousBreath = this.f_19796_.m_188499_();
                }

                skill = this.getSkill(this.poisonousBreath ? IntrinsicSkills.POISONOUS_BREATH.get() : IntrinsicSkills.PARALYSING_BREATH.get());
                // A missing or unusable skill (null from getSkill) makes the animation a silent
                // 60-tick pause.
                if (this.miscAnimationTicks >= 1 && skill != null) {
                    if (this.miscAnimationTicks == 1) {
                        skill.onPressed(this);
                    } else if (this.m_5448_() != null || this.m_6688_() != null) {
                        skill.onHeld(this, 0);
                    }

                    SkillAPI.getSkillsFrom(this).syncChanges();
                }
            } else if (this.getMiscAnimation() == 5) {
                skill = this.getSkill(ExtraSkills.BLACK_FLAME.get());
                if (this.miscAnimationTicks >= 1 && skill != null) {
                    if (this.miscAnimationTicks == 1) {
                        skill.onPressed(this);
                    } else if (this.m_5448_() != null || this.m_6688_() != null) {
                        skill.onHeld(this, 0);
                    }

                    SkillAPI.getSkillsFrom(this).syncChanges();
                }
            }

            if (this.miscAnimationTicks >= 60) {
                this.setMiscAnimation(0);
                this.miscAnimationTicks = 0;
            }
        }

        LivingEntity target = this.m_5448_();
        if (target == null) {
            return;
        }
        if (!this.m_6084_()) {
            return;
        }

        // The reposition check runs only once every 20 ticks. Within 5 blocks it teleports with a
        // 12-block reach, and at 20 blocks or more with a 20-block reach; between those it stays
        // put.
        if (this.f_19797_ % 20 != 0) return;
        if (target.m_20270_(this) <= 5.0F ) {
            TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123765_);
            teleportTowards(this, target, 12.0D);
            TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123765_);
        }else if (target.m_20270_(this) >= 20.0F) {
            TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123765_);
            teleportTowards(this, target, 20.0D);
            TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.f_123765_);
        }

    }

    /**
     * Fires one fast water blade along the look direction after facing the target's eyes. Damage
     * is twice the attack attribute, e.g. 50 gives 100. Pitch is 0.4 plus a value in [0.8, 1.2),
     * so it falls in [1.2, 1.6).
     */
    private void bladeShoot() {
        if (this.m_5448_() != null) {
            this.m_7618_(EntityAnchorArgument.Anchor.EYES, this.m_5448_().m_146892_());
        }

        this.m_21011_(InteractionHand.MAIN_HAND, true);
        WaterBladeProjectile blade = new WaterBladeProjectile(this.f_19853_, this);
        blade.setSpeed(5.0F);
        blade.setDamage((float)this.m_21133_(Attributes.f_22281_) * 2.0F);
        Vector3f direction = new Vector3f(this.m_20252_(1.0F));
        blade.m_6686_(direction.m_122239_(), direction.m_122260_(), direction.m_122269_(), 3.0F, 0.0F);
        this.f_19853_.m_7967_(blade);
        this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12317_, SoundSource.NEUTRAL, 0.5F, 0.4F + (this.f_19796_.m_188501_() * 0.4F + 0.8F));
    }

    /**
     * Spawns arrowAmount ice lances in a ring around a point one block ahead of the eyes;
     * arrowAmount must be positive or the division fails.
     */
    private void icicleShoot(int arrowAmount) {
        if (this.m_5448_() != null) {
            this.m_7618_(EntityAnchorArgument.Anchor.EYES, this.m_5448_().m_146892_());
        }

        // Integer division: with 7 lances this gives 51, so the ring spans 357 degrees rather than
        // a full circle.
        int arrowRot = 360 / arrowAmount;

        for(int i = 0; i < arrowAmount; ++i) {
            // Each offset is the up vector turned about Z by arrowRot*i - arrowRot/2 degrees
            // (0.017453292 converts degrees to radians). For 7 lances this gives -25.5, 25.5, 76.5
            // ... 280.5 degrees.
            Vec3 arrowOffset = (new Vec3(0.0, 1.0, 0.0)).m_82535_((arrowRot * i - arrowRot / 2.0F) * 0.017453292F);
            // The ring offset is tilted by pitch and yaw so the ring faces the look direction. It
            // is added to the point one unit ahead of the eyes.
            Vec3 arrowPos = this.m_146892_().m_82549_(this.m_20154_().m_82541_().m_82490_(1.0)).m_82549_(arrowOffset.m_82496_(-this.m_146909_() * 0.017453292F).m_82524_(-this.m_146908_() * 0.017453292F));
            IceLanceProjectile lance = new IceLanceProjectile(this.m_9236_(), this);
            lance.setSpeed(3.0F);
            lance.setDamage((float)this.m_21133_(Attributes.f_22281_));
            // Lances ignore gravity, so they keep a straight line along the shared look direction.
            lance.m_20242_(true);
            lance.m_146884_(arrowPos);
            Vector3f direction = new Vector3f(this.m_20252_(1.0F));
            lance.m_6686_(direction.m_122239_(), direction.m_122260_(), direction.m_122269_(), 3.0F, 0.0F);
            this.m_9236_().m_7967_(lance);
            this.f_19853_.m_6263_(null, arrowPos.m_7096_(), arrowPos.m_7098_(), arrowPos.m_7094_(), SoundEvents.f_11687_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }

    }

    /**
     * Strikes the target's position, or with no target the block hit up to 50 blocks along its
     * view. The bolt deals three times the attack attribute (150 at 50) over a radius of 5 and
     * carries the Black Lightning skill instance, which may be null.
     */
    private void blackLightning() {
        Entity target = this.m_5448_();
        Vec3 pos;
        if (target != null) {
            pos = target.m_20182_();
        } else {
            BlockHitResult result = SkillHelper.getPlayerPOVHitResult(this.f_19853_, this, ClipContext.Fluid.NONE, 50.0);
            pos = result.m_82450_();
        }

        BlackLightningBolt bolt = new BlackLightningBolt(this.f_19853_, this);
        int radius = 5;
        bolt.setTensuraDamage((float)this.m_21133_(Attributes.f_22281_) * 3.0F);
        bolt.setAdditionalVisual(6);
        bolt.setRadius(radius);
        bolt.setSkill(this.getSkill(ExtraSkills.BLACK_LIGHTNING.get()));
        bolt.m_146884_(pos);
        this.f_19853_.m_7967_(bolt);
        this.m_21011_(InteractionHand.MAIN_HAND, true);
    }

    /**
     * Fires a sticky web cartridge at speed 1 with no spread, much slower than the blade or
     * lances.
     */
    private void shootWebBullet() {
        WebBulletProjectile bullet = new WebBulletProjectile(this.f_19853_, this, true, TensuraToolItems.STICKY_STEEL_WEB_CARTRIDGE.get().m_7968_());
        Vector3f direction = new Vector3f(this.m_20252_(1.0F));
        bullet.m_6686_(direction.m_122239_(), direction.m_122260_(), direction.m_122269_(), 1.0F, 0.0F);
        this.m_6674_(this.m_7655_());
        this.f_19853_.m_7967_(bullet);
        this.m_21011_(InteractionHand.MAIN_HAND, true);
        this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    /**
     * Returns null both when the skill is not owned and when it cannot be used right now; every
     * caller checks for null.
     */
    @Nullable
    private ManasSkillInstance getSkill(ManasSkill manasSkill) {
        Optional<ManasSkillInstance> skill = SkillAPI.getSkillsFrom(this).getSkill(manasSkill);
        if (skill.isEmpty()) {
            return null;
        } else {
            return !skill.get().canInteractSkill(this) ? null : skill.get();
        }
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        this.m_213945_(this.f_19796_, pDifficulty);
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    /**
     * Gives a gauntlet as the held weapon and also writes it to inventory slot 5, then marks the
     * inventory changed so the contents are kept.
     */
    protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {
        ItemStack stack = new ItemStack(TensuraToolItems.ARMOURSAURUS_GAUNTLET.get());
        this.m_8061_(EquipmentSlot.MAINHAND, stack);
        this.inventory.m_6836_(5, stack);
        this.inventory.m_6596_();
    }

    /**
     * Melee goal that swaps in ranged and skill attacks. Its entity field is passed in separately
     * from the outer instance, which is also given to the parent.
     */
    public class RimuruAttackGoal extends NPCMeleeAttackGoal {
        public final RimuruOgreFightEntity entity;

        public RimuruAttackGoal(RimuruOgreFightEntity entity) {
            super(RimuruOgreFightEntity.this, entity, 2.0, true);
            this.entity = entity;
        }

        protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
            // Nothing new starts while a timed breath or flame animation is running, so those 60
            // ticks are not interrupted.
            if (this.entity.getMiscAnimation() != 0) {
                return;
            }

            double attackReach = this.m_6639_(pEnemy);
            int randomAttack = this.randomAttack(pEnemy, pDistToEnemySqr);
            if (randomAttack == 0) {
                return;
            }

            // Melee (1) needs the target inside normal reach; every other attack allows reach plus
            // 900 squared distance. The goal must also be ready to attack, and its readiness then
            // resets.
            if (!(pDistToEnemySqr > (randomAttack == 1 ? attackReach : attackReach + 900.0)) && this.m_25564_()) {
                this.m_25563_();
                switch (randomAttack) {
                    case 2:
                        this.entity.bladeShoot();
                        break;
                    case 3:
                        // Path navigation stops before the icicle volley so the entity fires from
                        // a standstill.
                        this.entity.m_21573_().m_26573_();
                        this.entity.icicleShoot(7);
                        break;
                    case 4:
                        this.entity.setMiscAnimation(4);
                        break;
                    case 5:
                        this.entity.setMiscAnimation(5);
                        break;
                    case 6:
                        this.entity.blackLightning();
                        break;
                    case 7:
                        this.entity.shootWebBullet();
                        break;
                    // Case 1 and any unlisted value fall through to a plain melee hit.
                    default:
                        this.entity.m_7327_(pEnemy);
                }
            }

        }

        // 1 = melee, 2 = water blade, 3 = icicles, 4 = breath, 5 = black flame, 6 = black lightning, 7 = web bullet
        protected int randomAttack(LivingEntity target, double distSqr) {
            // Within reach, 6 times in 7, the short-range branch runs. Within 8 blocks (64
            // squared) it rolls 1 in 10 for black flame, then 1 in 5 for breath, else melee.
            // Otherwise the result is lightning 10%, icicles 27% (0.9 x 0.3), web about 19% (0.9 x
            // 0.7 x 0.3) and water blade about 44%.
            if (!(distSqr > this.m_6639_(target)) && this.entity.f_19796_.m_188503_(7) != 1) {
                if (distSqr <= 64.0) {
                    if (this.entity.f_19796_.m_188503_(10) == 1) {
                        return 5;
                    }

                    if (this.entity.f_19796_.m_188503_(5) == 1) {
                        return 4;
                    }
                }

                return 1;
            } else if (this.entity.f_19796_.m_188503_(10) == 1) {
                return 6;
            } else if (this.entity.f_19796_.m_188501_() <= 0.3) {
                return 3;
            } else if (this.entity.f_19796_.m_188501_() <= 0.3) {
                return 7;
            } else {
                return 2;
            }
        }
    }
}
