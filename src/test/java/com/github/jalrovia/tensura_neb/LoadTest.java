/*
 * Checks what one load of the mod leaves in the game: the common config and its folder, the three
 * boss types with their sizes, categories and spawn eggs, the items and their tier numbers,
 * per-boss attribute values, the Energy Steal level set when a Night Rose is equipped, and the
 * files a data run writes. All tests share the state that Game sets up, so they read the
 * registries and Game.DIR rather than loading again.
 */
package com.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.jalrovia.tensura.item.TensuraToolTiers;
import com.github.jalrovia.tensura.item.templates.custom.SimpleScytheItem;
import com.github.jalrovia.tensura.item.templates.custom.TensuraLongSword;
import com.github.jalrovia.tensura.registry.enchantment.TensuraEnchantments;
import com.github.jalrovia.tensura.util.TensuraRarity;
import com.github.jalrovia.tensura_neb.example.Start;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.github.jalrovia.tensura_neb.registry.NebItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeAll
    static void loadMod() {
        Game.load();
    }

    @Test
    void loadingRegistersTheCommonConfigInItsFolder() {
        assertTrue(Files.isDirectory(Game.DIR.resolve("config/tensura-reincarnated")));
        // get(0) assumes the mod's common config is the first config registered in this context.
        ModConfig config = ModLoadingContext.get().getConfigs().get(0);
        assertEquals(ModConfig.Type.COMMON, config.getType());
        // The file name is relative to the config folder, which is why config/tensura-reincarnated
        // above sits under Game.DIR.
        assertEquals("tensura-reincarnated/neb_common.toml", config.getFileName());
        assertSame(TensuraNebConfig.SPEC, config.getSpec());
    }

    @Test
    void registriesHoldTheBossesItemsAndEggs() {
        // Each pair holds what m_20678_ and m_20679_ must return for that id; all three types
        // share MobCategory.MONSTER.
        Map<String, float[]> sizes = Map.of("rimuru_ogre_fight", new float[]{0.5F, 1.5F}, "carrion", new float[]{0.8F, 2F}, "luminous_valentine", new float[]{0.8F, 2F});
        sizes.forEach((name, size) -> {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tensura_neb", name));
            assertEquals(size[0], type.m_20678_());
            assertEquals(size[1], type.m_20679_());
            assertEquals(MobCategory.MONSTER, type.m_20674_());
            // Egg ids append _spawn_egg to the entity name; for example, carrion gives
            // tensura_neb:carrion_spawn_egg. m_43228_(null) must return the very same type
            // instance.
            ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("tensura_neb", name + "_spawn_egg"));
            assertSame(type, egg.m_43228_(null));
        });
        assertSame(NebItems.NIGHT_ROSE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("tensura_neb", "night_rose")));
        assertSame(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("tensura_neb", "white_tiger_azure_dragon_halberd")));
        ForgeSpawnEggItem carrionEgg = (ForgeSpawnEggItem) NebItems.CARRION_SPAWN_EGG.get();
        assertEquals(0xFFE2DFD9, carrionEgg.m_43211_(0));
        assertEquals(0xFFC49E59, carrionEgg.m_43211_(1));
        ServerLevel level = new ServerLevel();
        // A spawn through Game.spawn, the egg path, must yield an entity of the registered Carrion
        // type.
        assertSame(NebEntityTypes.CARRION.get(), Game.spawn(level, NebEntityTypes.CARRION, 0, 0).m_6095_());
    }

    @Test
    void eachBossGetsItsOwnAttributes() {
        ServerLevel level = new ServerLevel();
        LivingEntity rimuru = NebEntityTypes.RIMURU_OGRE_FIGHT.get().m_20615_(level);
        LivingEntity carrion = NebEntityTypes.CARRION.get().m_20615_(level);
        LivingEntity luminous = NebEntityTypes.LUMINOUS_VALENTINE.get().m_20615_(level);
        // Each boss starts with its own values: Rimuru has 4000 and 50, Carrion 8000, and Luminous
        // Valentine 30000 and 100. The phase tests take their halves from these, such as 15000
        // from 30000.
        assertEquals(4000, rimuru.m_21133_(Attributes.f_22276_));
        assertEquals(50, rimuru.m_21133_(Attributes.f_22281_));
        assertEquals(8000, carrion.m_21133_(Attributes.f_22276_));
        // The double attribute is cast to float before it is compared with 0.6F.
        assertEquals(0.6F, (float) carrion.m_21133_(Attributes.f_22278_));
        assertEquals(30000, luminous.m_21133_(Attributes.f_22276_));
        assertEquals(100, luminous.m_21133_(Attributes.f_22281_));
    }

    @Test
    void equippingANightRoseEngravesEnergyStealTwoOnly() {
        LivingEntity holder = NebEntityTypes.RIMURU_OGRE_FIGHT.get().m_20615_(new ServerLevel());
        ItemStack rose = new ItemStack(NebItems.NIGHT_ROSE.get());
        // The same stack object is checked after equipping, so the level is written into it. A
        // fresh rose gets 2, a rose already at 3 keeps 3, and a halberd in the off hand stays at
        // 0.
        holder.m_8061_(EquipmentSlot.MAINHAND, rose);
        assertEquals(2, rose.getEnchantmentLevel(TensuraEnchantments.ENERGY_STEAL.get()));
        ItemStack strong = new ItemStack(NebItems.NIGHT_ROSE.get());
        strong.m_41663_(TensuraEnchantments.ENERGY_STEAL.get(), 3);
        holder.m_8061_(EquipmentSlot.MAINHAND, strong);
        assertEquals(3, strong.getEnchantmentLevel(TensuraEnchantments.ENERGY_STEAL.get()));
        ItemStack halberd = new ItemStack(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get());
        holder.m_8061_(EquipmentSlot.OFFHAND, halberd);
        assertEquals(0, halberd.getEnchantmentLevel(TensuraEnchantments.ENERGY_STEAL.get()));
    }

    @Test
    void weaponsCarryTheirTierNumbersAndNoGlint() {
        TensuraLongSword rose = (TensuraLongSword) NebItems.NIGHT_ROSE.get();
        assertSame(TensuraToolTiers.HIHIIROKANE, rose.m_43314_());
        assertEquals(13, rose.getAttackDamage());
        assertEquals(-2.3F, rose.getAttackSpeed());
        assertEquals(9000, rose.m_41462_());
        assertSame(TensuraRarity.UNIQUE, rose.m_41460_(new ItemStack(rose)));
        assertTrue(rose.m_41475_());
        assertFalse(rose.m_5812_(new ItemStack(rose)));
        SimpleScytheItem halberd = (SimpleScytheItem) NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get();
        assertSame(TensuraToolTiers.HIHIIROKANE, halberd.m_43314_());
        assertEquals(18, halberd.getAttackDamage());
        assertEquals(-3.0F, halberd.getAttackSpeed());
        assertEquals(12, halberd.getSecondDamage());
        assertEquals(6000, halberd.m_41462_());
        assertFalse(halberd.m_5812_(new ItemStack(halberd)));
    }

    @Test
    void dataRunWritesEveryProvidersFiles() throws Exception {
        // Game.DIR is a fresh temporary folder for each run, so generated starts empty. The count
        // of 26 would grow if files from an earlier run were left there, because generateData
        // walks the whole tree.
        Path out = Game.DIR.resolve("generated");
        List<Path> files = Start.generateData(out);
        assertEquals(26, files.size());
        // These are spot checks, one file of each kind: entity EP, gear EP, a tag in the tensura
        // namespace, lang, an advancement with its parent, an item model, and two loot tables, the
        // Rimuru one with empty pools.
        String ep = Files.readString(out.resolve("data/tensura_neb/entity/ep/carrion.json"));
        assertTrue(ep.contains("600000") && ep.contains("tensura:royal_beast"));
        assertTrue(Files.readString(out.resolve("data/tensura_neb/gear/ep/night_rose.json")).contains("10000000"));
        assertTrue(Files.readString(out.resolve("data/tensura/tags/entity_types/undead.json")).contains("tensura_neb:luminous_valentine"));
        assertTrue(Files.readString(out.resolve("assets/tensura_neb/lang/en_us.json")).contains("\"item.tensura_neb.carrion_spawn_egg\": \"Carrion Spawn Egg\""));
        String queen = Files.readString(out.resolve("data/tensura_neb/advancements/queen_of_nightmares.json"));
        assertTrue(queen.contains("\"parent\": \"tensura_neb:lion_king\"") && queen.contains("minecraft:player_killed_entity") && queen.contains("tensura_neb:luminous_valentine"));
        assertTrue(Files.readString(out.resolve("assets/tensura_neb/models/item/rimuru_ogre_fight_spawn_egg.json")).contains("minecraft:item/template_spawn_egg"));
        assertTrue(Files.readString(out.resolve("data/tensura_neb/loot_tables/entities/carrion.json")).contains("tensura_neb:white_tiger_azure_dragon_halberd"));
        assertTrue(Files.readString(out.resolve("data/tensura_neb/loot_tables/entities/rimuru_ogre_fight.json")).contains("\"pools\": []"));
    }
}
