// Stand-in for Minecraft 1.19.2's net.minecraft.world.effect.MobEffects: the vanilla effect the mod applies (glowing).
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 9740385);
    // Poison, wither, nausea and blindness: the host's abnormal-condition list uses them.
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 5149489);
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 3484199);
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058);
    public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
}
