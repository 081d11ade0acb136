/*
 * Declares the mod's three monster entity types in one deferred register. Each RegistryObject
 * holds a supplier that Forge calls during registration, so the types exist only after init has
 * hooked the register to the mod bus. NebItems' spawn eggs and NebEntitiesHandler's attribute
 * mapping read them through get.
 */
package com.github.jalrovia.tensura_neb.registry;

import com.github.jalrovia.tensura_neb.TensuraNeb;
import com.github.jalrovia.tensura_neb.entity.CarrionEntity;
import com.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import com.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NebEntityTypes {
    /**
     * The register is private, so every entity type must be declared in this class, under the
     * TensuraNeb.MOD_ID namespace.
     */
    private static final DeferredRegister<EntityType<?>> registry = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, TensuraNeb.MOD_ID);
    /**
     * The string id is built with the literal namespace "tensura_neb", giving
     * "tensura_neb:rimuru_ogre_fight". This type passes 0.5f and 1.5f where the other two pass
     * 0.8f and 2f.
     */
    public static final RegistryObject<EntityType<RimuruOgreFightEntity>> RIMURU_OGRE_FIGHT = registry.register("rimuru_ogre_fight", () -> EntityType.Builder.m_20704_(RimuruOgreFightEntity::new, MobCategory.MONSTER).m_20717_(2).m_20702_(32).m_20699_(0.5f, 1.5f).m_20712_(new ResourceLocation("tensura_neb", "rimuru_ogre_fight").toString()));
    public static final RegistryObject<EntityType<CarrionEntity>> CARRION = registry.register("carrion", () -> EntityType.Builder.m_20704_(CarrionEntity::new, MobCategory.MONSTER).m_20717_(2).m_20702_(32).m_20699_(0.8f, 2f).m_20712_(new ResourceLocation("tensura_neb", "carrion").toString()));
    public static final RegistryObject<EntityType<LuminousValentineEntity>> LUMINOUS_VALENTINE = registry.register("luminous_valentine", () -> EntityType.Builder.m_20704_(LuminousValentineEntity::new, MobCategory.MONSTER).m_20717_(2).m_20702_(32).m_20699_(0.8f, 2f).m_20712_(new ResourceLocation("tensura_neb", "luminous_valentine").toString()));

    /**
     * Must be called once during mod setup, through NebRegistry, before anything calls get on
     * these fields.
     */
    public static void init(IEventBus modEventBus) {
        registry.register(modEventBus);
    }
}
