// Stand-in for Forge's ForgeMod.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.of(new ResourceLocation("forge", "swim_speed"), () -> new RangedAttribute("forge.swimSpeed", 1.0D, 0.0D, 1024.0D));
    public static final RegistryObject<Attribute> ATTACK_RANGE = RegistryObject.of(new ResourceLocation("forge", "attack_range"), () -> new RangedAttribute("forge.attack_range", 3.0D, 0.0D, 1024.0D));
    public static final RegistryObject<FluidType> WATER_TYPE = RegistryObject.of(new ResourceLocation("minecraft", "water"), FluidType::new);
}
