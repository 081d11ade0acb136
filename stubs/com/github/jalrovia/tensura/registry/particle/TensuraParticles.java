// Stand-in for the host mod's particle registry.
package com.github.jalrovia.tensura.registry.particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class TensuraParticles {
    public static final RegistryObject<SimpleParticleType> LIGHTNING_SPARK = r("lightning_spark");
    public static final RegistryObject<SimpleParticleType> SOLAR_FLASH = r("solar_flash");
    public static final RegistryObject<SimpleParticleType> YELLOW_LIGHTNING_SPARK = r("yellow_lightning_spark");

    private static RegistryObject<SimpleParticleType> r(String name) {
        return RegistryObject.of(new ResourceLocation("tensura", name), () -> new SimpleParticleType(false));
    }
}
