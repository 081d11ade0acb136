/*
 * Registers the mod's two weapons and three spawn eggs in one deferred item register. The weapon
 * entries point at no-argument constructors, and the egg entries wrap ForgeSpawnEggItem around
 * NebEntityTypes' RegistryObjects. Nothing is built until init attaches the register to the mod
 * bus through NebRegistry.
 */
package com.github.jalrovia.tensura_neb.registry;

import com.github.jalrovia.tensura.item.TensuraCreativeTab;
import com.github.jalrovia.tensura_neb.TensuraNeb;
import com.github.jalrovia.tensura_neb.item.NightRoseItem;
import com.github.jalrovia.tensura_neb.item.WhiteTigerAzureDragonHalberdItem;

import java.awt.Color;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NebItems {
    private static final DeferredRegister<Item> registry = DeferredRegister.create(ForgeRegistries.ITEMS, TensuraNeb.MOD_ID);
    public static final RegistryObject<Item> WHITE_TIGER_AZURE_DRAGON_HALBERD = registry.register("white_tiger_azure_dragon_halberd", WhiteTigerAzureDragonHalberdItem::new);
    public static final RegistryObject<Item> NIGHT_ROSE = registry.register("night_rose", NightRoseItem::new);

    /**
     * The egg takes the RegistryObject rather than its value, so the entity type is looked up
     * later instead of when this supplier runs. Colours are packed with Color.getRGB, which sets
     * full alpha, so (190, 224, 235) becomes 0xFFBEE0EB.
     */
    public static final RegistryObject<Item> RIMURU_OGRE_FIGHT_SPAWN_EGG = registry.register("rimuru_ogre_fight_spawn_egg", () -> new ForgeSpawnEggItem(NebEntityTypes.RIMURU_OGRE_FIGHT, new Color(190, 224, 235).getRGB(), new Color(55, 81, 126).getRGB(), new Item.Properties().m_41491_(TensuraCreativeTab.SPAWN_EGGS)));

    public static final RegistryObject<Item> CARRION_SPAWN_EGG = registry.register("carrion_spawn_egg", () -> new ForgeSpawnEggItem(NebEntityTypes.CARRION, new Color(226, 223, 217).getRGB(), new Color(196, 158, 89).getRGB(), new Item.Properties().m_41491_(TensuraCreativeTab.SPAWN_EGGS)));

    /**
     * The field is LUMINOUS_SPAWN_EGG, but the registered id is "luminous_valentine_spawn_egg", so
     * code that refers to the item by id must use that string.
     */
    public static final RegistryObject<Item> LUMINOUS_SPAWN_EGG = registry.register("luminous_valentine_spawn_egg", () -> new ForgeSpawnEggItem(NebEntityTypes.LUMINOUS_VALENTINE, new Color(176, 185, 203).getRGB(), new Color(49, 50, 55).getRGB(), new Item.Properties().m_41491_(TensuraCreativeTab.SPAWN_EGGS)));

    /**
     * Call once at mod construction, through NebRegistry.
     */
    public static void init(IEventBus modEventBus) {
        registry.register(modEventBus);
    }
}
