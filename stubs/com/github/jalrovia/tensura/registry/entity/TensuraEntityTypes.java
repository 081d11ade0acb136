// Stand-in for the host mod's entity type registry.
package com.github.jalrovia.tensura.registry.entity;

import com.github.jalrovia.tensura.entity.magic.barrier.DisintegrationEntity;
import com.github.jalrovia.tensura.entity.magic.beam.*;
import com.github.jalrovia.tensura.entity.magic.lightning.BlackLightningBolt;
import com.github.jalrovia.tensura.entity.magic.projectile.*;
import com.github.jalrovia.tensura.entity.magic.skill.WaterBladeProjectile;
import com.github.jalrovia.tensura.entity.projectile.WebBulletProjectile;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.RegistryObject;

public class TensuraEntityTypes {
    public static final RegistryObject<EntityType<AuraBulletProjectile>> AURA_BULLET = r("aura_bullet", AuraBulletProjectile::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<AuraSlashProjectile>> AURA_SLASH = r("aura_slash", AuraSlashProjectile::new, 2.0F, 0.5F);
    public static final RegistryObject<EntityType<BlackLightningBolt>> BLACK_LIGHTNING_BOLT = r("black_lightning_bolt", BlackLightningBolt::new, 0.0F, 0.0F);
    public static final RegistryObject<EntityType<BloodRayProjectile>> BLOOD_RAY = r("blood_ray", BloodRayProjectile::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<DisintegrationEntity>> DISINTEGRATION = r("disintegration", DisintegrationEntity::new, 1.0F, 1.0F);
    public static final RegistryObject<EntityType<IceLanceProjectile>> ICE_LANCE = r("ice_lance", IceLanceProjectile::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<SolarBeamProjectile>> SOLAR_BEAM = r("solar_beam", SolarBeamProjectile::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<WaterBladeProjectile>> WATER_BLADE = r("water_blade", WaterBladeProjectile::new, 1.0F, 0.25F);
    public static final RegistryObject<EntityType<WebBulletProjectile>> WEB_BULLET = r("web_bullet", WebBulletProjectile::new, 0.25F, 0.25F);

    private static <T extends Entity> RegistryObject<EntityType<T>> r(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return RegistryObject.of(new ResourceLocation("tensura", name),
                () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(width, height).m_20712_("tensura:" + name));
    }
}
