// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public float f_20883_;
    public float f_20885_;
    public boolean f_20890_;
    public boolean f_20911_;
    public int f_20913_;
    public InteractionHand f_20912_ = InteractionHand.MAIN_HAND;
    public int f_20919_;
    private float lastHurt;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    private boolean sleeping;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : AttributeSupplier.m_22244_().m_22265_());
        this.m_21153_(this.m_21233_());
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return this.attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return this.attributes.m_22181_(attribute);
    }

    public float m_21223_() {
        return this.f_19804_.m_135370_(DATA_HEALTH_ID);
    }

    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        this.f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, this.m_21233_())));
    }

    public void m_5634_(float amount) {
        if (this.m_21223_() > 0.0F) {
            this.m_21153_(this.m_21223_() + amount);
        }
    }

    public boolean m_21224_() {
        return this.m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !this.m_213877_() && this.m_21223_() > 0.0F;
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    public boolean m_6162_() {
        return false;
    }

    public boolean m_5803_() {
        return this.sleeping;
    }

    public void m_5796_() {
        this.sleeping = false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || this.f_19853_.m_5776_() || this.m_21224_()) {
            return false;
        }
        if (this.m_5803_()) {
            this.m_5796_();
        }
        float dealt = amount;
        if (this.f_19802_ > 10) {
            if (amount <= this.lastHurt) {
                return false;
            }
            dealt = amount - this.lastHurt;
        } else {
            this.f_19802_ = 20;
        }
        this.lastHurt = amount;
        this.m_6475_(source, dealt);
        if (source.m_7639_() instanceof LivingEntity attacker) {
            this.m_6703_(attacker);
        }
        if (this.m_21224_()) {
            this.m_6667_(source);
        }
        return true;
    }

    /**
     * Subtracts the raw amount; Minecraft's applies armor, effects and absorption first and posts
     * Forge damage events.
     */
    protected void m_6475_(DamageSource source, float amount) {
        this.m_21153_(this.m_21223_() - amount);
    }

    /**
     * Only sets the dead flag; Minecraft's also posts Forge's death event, credits the killer and
     * drops loot.
     */
    public void m_6667_(DamageSource source) {
        if (!this.m_213877_() && !this.f_20890_) {
            this.f_20890_ = true;
        }
    }

    @Override
    public void m_6074_() {
        this.m_6469_(DamageSource.f_19317_, Float.MAX_VALUE);
    }

    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.m_213877_()) {
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - this.m_21133_(Attributes.f_22278_);
        if (strength > 0.0D) {
            this.f_19864_ = true;
            Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
            Vec3 motion = this.m_20184_();
            this.m_20334_(motion.f_82479_ / 2.0D - push.f_82479_, this.m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_, motion.f_82481_ / 2.0D - push.f_82481_);
        }
    }

    @Nullable
    public LivingEntity m_21188_() {
        return this.lastHurtByMob;
    }

    public int m_21213_() {
        return this.lastHurtByMobTimestamp;
    }

    public void m_6703_(@Nullable LivingEntity entity) {
        this.lastHurtByMob = entity;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    @Nullable
    public LivingEntity m_21214_() {
        return this.lastHurtMob;
    }

    public int m_21215_() {
        return this.lastHurtMobTimestamp;
    }

    public void m_21335_(Entity entity) {
        this.lastHurtMob = entity instanceof LivingEntity living ? living : null;
        this.lastHurtMobTimestamp = this.f_19797_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_213877_()) {
            this.m_8107_();
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.f_19802_ > 0) {
            --this.f_19802_;
        }
        if (this.m_21224_()) {
            this.m_6153_();
        }
        // Expired effects are dropped with no callback or Forge event, unlike Minecraft.
        for (MobEffectInstance instance : new ArrayList<>(this.activeEffects.values())) {
            if (!instance.m_19552_(this, () -> { })) {
                this.activeEffects.remove(instance.m_19544_());
            }
        }
        // A swing always lasts six ticks here; Minecraft's swing length changes with mining-speed
        // effects.
        if (this.f_20911_ && ++this.f_20913_ >= 6) {
            this.f_20913_ = 0;
            this.f_20911_ = false;
        }
    }

    public void m_8107_() {
        if (!this.f_19853_.m_5776_() && !this.m_21224_() && !this.m_5803_()) {
            this.m_6140_();
        }
        this.m_7023_(Vec3.f_82478_);
    }

    protected void m_6140_() {
    }

    /**
     * Does nothing, so no entity moves itself; Minecraft's applies the motion with gravity and
     * friction.
     */
    public void m_7023_(Vec3 travelVector) {
    }

    @Override
    public float m_6080_() {
        return this.f_20885_;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    @Override
    public void m_146922_(float yRot) {
        super.m_146922_(yRot);
        this.f_20883_ = yRot;
    }

    /**
     * Always restarts the swing and broadcasts nothing; Minecraft's keeps a swing still in its
     * first half and sends the animation from servers.
     */
    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        this.f_20913_ = -1;
        this.f_20911_ = true;
        this.f_20912_ = hand;
    }

    public void m_6674_(InteractionHand hand) {
        this.m_21011_(hand, false);
    }

    public InteractionHand m_7655_() {
        return this.usedHand;
    }

    public int m_21212_() {
        return this.useItemRemaining;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /**
     * Posts Forge's equipment change event at once when the stack object differs; Minecraft with
     * Forge posts it while comparing equipment during the tick.
     */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        ItemStack from = this.m_6844_(slot);
        this.equipment.put(slot, stack);
        if (from != stack) {
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, stack));
        }
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21205_() {
        return this.m_6844_(EquipmentSlot.MAINHAND);
    }

    public boolean m_7243_(ItemStack stack) {
        return this.m_21205_().m_41619_();
    }

    /**
     * Accepts every effect; Minecraft's refuses poison and regeneration for undead mobs and asks
     * Forge.
     */
    public boolean m_7301_(MobEffectInstance instance) {
        return true;
    }

    public boolean m_7292_(MobEffectInstance instance) {
        return this.m_147207_(instance, null);
    }

    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        if (!this.m_7301_(instance)) {
            return false;
        }
        MobEffectInstance current = this.activeEffects.get(instance.m_19544_());
        if (current == null) {
            this.activeEffects.put(instance.m_19544_(), instance);
            return true;
        }
        return current.m_19558_(instance);
    }

    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return this.activeEffects.values();
    }

    public boolean m_21195_(MobEffect effect) {
        return this.activeEffects.remove(effect) != null;
    }

    /**
     * Keys attribute bases by m_22087_ in one compound, unlike Minecraft's attribute list with
     * modifiers, and saves no effects or timers.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
        CompoundTag bases = new CompoundTag();
        for (Attribute attribute : this.attributes.attributes()) {
            bases.m_128347_(attribute.m_22087_(), this.attributes.m_22146_(attribute).m_22115_());
        }
        tag.m_128365_("Attributes", bases);
        tag.m_128350_("Health", this.m_21223_());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        CompoundTag bases = tag.m_128469_("Attributes");
        for (Attribute attribute : this.attributes.attributes()) {
            if (bases.m_128441_(attribute.m_22087_())) {
                this.attributes.m_22146_(attribute).m_22100_(bases.m_128459_(attribute.m_22087_()));
            }
        }
        if (tag.m_128441_("Health")) {
            this.m_21153_(tag.m_128457_("Health"));
        }
    }
}
