// Stand-in for the host mod's effect registry.
package com.github.jalrovia.tensura.registry.effects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraftforge.registries.RegistryObject;

public class TensuraMobEffects {
    public static final RegistryObject<MobEffect> HAKI_COAT = r("haki_coat", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<MobEffect> LUST_EMBRACEMENT = r("lust_embracement", MobEffectCategory.HARMFUL);
    public static final RegistryObject<MobEffect> MOVEMENT_INTERFERENCE = r("movement_interference", MobEffectCategory.HARMFUL);
    public static final RegistryObject<MobEffect> RAMPAGE = r("rampage", MobEffectCategory.HARMFUL);
    public static final RegistryObject<MobEffect> SHADOW_BIND = r("shadow_bind", MobEffectCategory.HARMFUL);

    private static RegistryObject<MobEffect> r(String name, MobEffectCategory category) {
        return RegistryObject.of(new ResourceLocation("tensura", name), () -> new MobEffect(category, 0) {
        });
    }
}
