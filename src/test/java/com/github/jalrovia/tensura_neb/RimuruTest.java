/*
 * Exercises the Rimuru ogre-fight boss, each time in a fresh ServerLevel: its gear and boss bar,
 * the attack goal's choices, dodging, teleporting, breaking vehicles and saving. The boss helper
 * spawns the boss at the origin, puts a ServerPlayer distance blocks further along z, makes that
 * player the target and then seeds the boss's random source, so each seed gives repeatable rolls.
 * attack also starts and ticks just the RimuruAttackGoal once. in and bar read back what an attack
 * spawned and the boss's private bossEvent.
 */
package com.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.jalrovia.manascore.api.skills.SkillAPI;
import com.github.jalrovia.tensura.entity.magic.lightning.BlackLightningBolt;
import com.github.jalrovia.tensura.entity.magic.projectile.IceLanceProjectile;
import com.github.jalrovia.tensura.entity.magic.skill.WaterBladeProjectile;
import com.github.jalrovia.tensura.entity.projectile.WebBulletProjectile;
import com.github.jalrovia.tensura.registry.items.TensuraToolItems;
import com.github.jalrovia.tensura.registry.skill.ExtraSkills;
import com.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import com.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.util.List;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.vehicle.Boat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RimuruTest {
    @BeforeAll
    static void loadMod() {
        Game.load();
    }

    @Test
    void spawnedBossHitsItsTarget() throws Exception {
        var boss = boss(0, 2);
        var player = boss.m_5448_();
        assertSame(TensuraToolItems.ARMOURSAURUS_GAUNTLET.get(), boss.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertSame(boss.m_21205_(), boss.inventory.m_8020_(5));
        assertEquals(Set.of(player), bar(boss).m_8324_());
        // The boss starts at 4000 health (see the dodge test), so 1000 damage leaves 3000 and the
        // bar should read 3000 / 4000 = 0.75.
        boss.m_6469_(DamageSource.f_19317_, 1000);
        ((ServerLevel) boss.m_9236_()).tick();
        assertEquals(0.75F, bar(boss).m_142717_());
        assertEquals(0, player.m_21223_());
        assertSame(player, boss.m_21214_());
    }

    @Test
    void attackGoalPicksAndMakesEachAttack() {
        // seeds picked so the goal's rolls give each attack; 2 is in reach, 10 and 30 are not, 31 is past 30.1
        assertEquals(0, attack(0, 2).m_5448_().m_21223_());
        assertEquals(1, in(attack(8, 2), WebBulletProjectile.class).size());
        var web = in(attack(0, 30), WebBulletProjectile.class).get(0);
        assertTrue(web.getFlag());
        assertSame(TensuraToolItems.STICKY_STEEL_WEB_CARTRIDGE.get(), web.getStack().m_41720_());
        // Only the boss and the player are left, so at 31 blocks the goal spawned nothing.
        assertEquals(2, attack(0, 31).m_9236_().getAllEntities().size());
        var blader = attack(4, 10);
        var blade = in(blader, WaterBladeProjectile.class).get(0);
        assertEquals(100, blade.getDamage());
        assertSame(blader, blade.m_37282_());
        var icicles = in(attack(1, 10), IceLanceProjectile.class);
        assertEquals(7, icicles.size());
        icicles.forEach(i -> assertTrue(i.getDamage() == 50 && i.m_20068_()));
        var caster = attack(6, 10);
        var bolt = in(caster, BlackLightningBolt.class).get(0);
        assertEquals(150, bolt.getTensuraDamage());
        assertEquals(5, bolt.getRadius());
        // The bolt is placed on the target's position, not on the boss.
        assertEquals(caster.m_5448_().m_20182_(), bolt.m_20182_());

        var breather = attack(6, 2);
        var flamer = attack(32, 2);
        // The skills are learned after the goal has already started, so the counts below can only
        // come from the later m_8119_ ticks.
        var poison = SkillAPI.getSkillsFrom(breather).learnSkill(IntrinsicSkills.POISONOUS_BREATH.get());
        var paralysis = SkillAPI.getSkillsFrom(breather).learnSkill(IntrinsicSkills.PARALYSING_BREATH.get());
        var flame = SkillAPI.getSkillsFrom(flamer).learnSkill(ExtraSkills.BLACK_FLAME.get());
        assertEquals(4, breather.getMiscAnimation());
        // Over these 60 ticks the flamer keeps animation 5 before every tick, and both animations
        // have run out by the end.
        for (int i = 0; i < 60; i++) {
            assertEquals(5, flamer.getMiscAnimation());
            breather.m_8119_();
            flamer.m_8119_();
        }
        assertEquals(0, breather.getMiscAnimation() + flamer.getMiscAnimation());
        // The breath reaches only the stub skill, which just counts calls, so the target stays at
        // 20.
        assertEquals(20, breather.m_5448_().m_21223_());
        // Poison and paralysis counts are summed so the check holds whichever breath gets used;
        // each side should see 1 press and then 59 holds.
        assertEquals(List.of(1, 59, 1, 59), List.of(poison.getPresses() + paralysis.getPresses(), poison.getHolds() + paralysis.getHolds(), flame.getPresses(), flame.getHolds()));
    }

    @Test
    void dodgesLowRolledBlowsAndAllProjectiles() {
        var boss = boss(0, 30);
        var attacker = new ServerPlayer((ServerLevel) boss.m_9236_());
        // seed 7777 first rolls 0.135, seed 0 rolls 0.731
        attacker.m_217043_().m_188584_(7777);
        // The low roll of 0.135 makes the boss dodge, so it takes no damage and moves from z 0.5
        // to z 12.5.
        assertFalse(boss.m_6469_(DamageSource.m_19370_(attacker), 50));
        assertEquals(4000, boss.m_21223_());
        assertEquals(12.5, boss.m_20189_(), 1E-6);
        attacker.m_217043_().m_188584_(7777);
        // Reseeding repeats the 0.135 roll, but the m_19389_ form of the source is not dodged, so
        // this hit takes 50.
        assertTrue(boss.m_6469_(DamageSource.m_19370_(attacker).m_19389_(), 50));
        attacker.m_217043_().m_188584_(0);
        // Reset before the next blow. With a roll of 0.731 it lands, and the two accepted blows of
        // 50 take 4000 down to 3900.
        boss.f_19802_ = 0;
        assertTrue(boss.m_6469_(DamageSource.m_19370_(attacker), 50));
        assertEquals(3900, boss.m_21223_());

        var lance = new IceLanceProjectile(boss.m_9236_(), attacker);
        lance.setDamage(100);
        // The lance starts 2 blocks in front of the boss, now at z 12.5, and moves 3 blocks per
        // tick, so one level tick reaches the boss; it must vanish and do no damage.
        lance.m_6034_(0.5, 0.5, 14.5);
        lance.m_20334_(0, 0, -3);
        boss.m_9236_().m_7967_(lance);
        ((ServerLevel) boss.m_9236_()).tick();
        assertTrue(lance.m_213877_());
        assertEquals(3900, boss.m_21223_());
    }

    @Test
    void teleportsWhenNearOrFarAndBreaksVehicles() {
        var boss = boss(0, 5);
        boss.m_21557_(true);
        // Each row is {target z, ticks to run, expected boss z}. The boss starts at z 0.5. With
        // the target 5 away it stays put for 19 ticks and lands on 5.5 on the 20th. With the
        // target 19.5 away it stays for 20 ticks. With the target 30 away it ends at 25.5, 10
        // short.
        double[][] moves = {{5.5, 19, 0.5}, {5.5, 1, 5.5}, {25, 20, 5.5}, {35.5, 20, 25.5}};
        for (double[] move : moves) {
            boss.m_5448_().m_6034_(0.5, 0, move[0]);
            for (int i = 0; i < move[1]; i++) {
                boss.m_8119_();
            }
            assertEquals(move[2], boss.m_20189_(), 1E-6);
        }
        var boat = new Boat(boss.m_9236_(), 0, 0, 0);
        // Riding the boat for one tick is expected to leave its m_38384_ at 40.
        boss.m_20329_(boat);
        boss.m_8119_();
        assertEquals(40, boat.m_38384_());
    }

    @Test
    void saveAndLoadKeepAnimationAndName() throws Exception {
        var boss = boss(0, 2);
        boss.setMiscAnimation(5);
        boss.m_6593_(Component.m_237113_("Slime"));
        var tag = boss.m_20240_(new CompoundTag());
        var copy = NebEntityTypes.RIMURU_OGRE_FIGHT.get().m_20615_(boss.m_9236_());
        copy.m_20258_(tag);
        assertEquals(5, copy.getMiscAnimation());
        // The loaded name must also reach the boss bar, not only the entity.
        assertEquals("Slime", bar(copy).m_18861_().getString());
    }

    private static RimuruOgreFightEntity boss(long seed, double distance) {
        ServerLevel level = new ServerLevel();
        var boss = Game.spawn(level, NebEntityTypes.RIMURU_OGRE_FIGHT, 0, 0);
        ServerPlayer player = new ServerPlayer(level);
        // The boss stands at z 0.5, so the player is exactly distance blocks away along z.
        player.m_6034_(0.5, 0, 0.5 + distance);
        level.m_7967_(player);
        boss.m_6710_(player);
        // Seeded after spawning and targeting, so the seeds the tests pass fix the goal's rolls
        // from here on.
        boss.m_217043_().m_188584_(seed);
        return boss;
    }

    private static RimuruOgreFightEntity attack(long seed, double distance) {
        var boss = boss(seed, distance);
        for (WrappedGoal wrapped : boss.f_21345_.m_148105_()) {
            if (wrapped.m_26015_() instanceof RimuruOgreFightEntity.RimuruAttackGoal goal) {
                // Starts and ticks only this goal, once and without a level tick, so exactly one
                // attack choice is made.
                goal.m_8056_();
                goal.m_8037_();
            }
        }
        return boss;
    }

    private static <T extends Entity> List<T> in(Entity entity, Class<T> type) {
        return entity.m_9236_().m_6443_(type, null, e -> true);
    }

    private static ServerBossEvent bar(RimuruOgreFightEntity boss) throws Exception {
        // bossEvent is private, so it is read by reflection, and renaming the field breaks these
        // tests.
        var field = RimuruOgreFightEntity.class.getDeclaredField("bossEvent");
        field.setAccessible(true);
        return (ServerBossEvent) field.get(boss);
    }
}
