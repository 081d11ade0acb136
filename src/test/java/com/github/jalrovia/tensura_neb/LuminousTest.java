/*
 * Exercises LuminousValentineEntity in the loaded mod together with the Rimuru bosses spawned
 * beside it: the move to phase 2, its periodic burst, dodging, each numbered attack and saving.
 * boss and rimuru build each scene: Rimurus are spawned first at the given x positions, then the
 * boss at x 0, and rimuru(level, i) reads them back by index. Most tests drive the boss by calling
 * m_8119_ on it directly rather than level.tick().
 */
package com.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.jalrovia.manascore.api.skills.SkillAPI;
import com.github.jalrovia.tensura.api.entity.subclass.IElementalSpirit;
import com.github.jalrovia.tensura.capability.ep.TensuraEPCapability;
import com.github.jalrovia.tensura.entity.magic.barrier.DisintegrationEntity;
import com.github.jalrovia.tensura.entity.magic.beam.BloodRayProjectile;
import com.github.jalrovia.tensura.network.TensuraNetwork;
import com.github.jalrovia.tensura.network.play2client.RequestFxSpawningPacket;
import com.github.jalrovia.tensura.registry.effects.TensuraMobEffects;
import com.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import com.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import com.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LuminousTest {
    private static final DamageSource HIT = new DamageSource("generic");

    @BeforeAll
    static void loadMod() {
        Game.load();
    }

    private static LuminousValentineEntity boss(ServerLevel level, int... rimurus) {
        for (int x : rimurus) {
            Game.spawn(level, NebEntityTypes.RIMURU_OGRE_FIGHT, x, 0);
        }
        return Game.spawn(level, NebEntityTypes.LUMINOUS_VALENTINE, 0, 0);
    }

    private static RimuruOgreFightEntity rimuru(ServerLevel level, int i) {
        // A null box lists every RimuruOgreFightEntity in the level. Index i assumes the list
        // keeps spawn order, so rimuru(level, 0) is the one at the first x given to boss.
        return level.m_6443_(RimuruOgreFightEntity.class, null, e -> true).get(i);
    }

    @Test
    void spawnedBossTakesUpTheNightRoseAtHalfHealth() {
        var level = new ServerLevel();
        var boss = boss(level);
        level.tick();
        assertEquals(1, boss.getPhase());
        // 15000 is half of the 30000 that Luminous starts with; after one tick, phase 2 puts a
        // Night Rose in the main hand.
        boss.m_6469_(HIT, 15000);
        level.tick();
        assertEquals(2, boss.getPhase());
        assertSame(NebItems.NIGHT_ROSE.get(), boss.m_21205_().m_41720_());
    }

    @Test
    void halfHealthOrALethalHitOpensTheLastPhase() throws Exception {
        var half = boss(new ServerLevel());
        var halfCap = TensuraEPCapability.getFrom(half).get();
        // Worked numbers: 14999 leaves 15001, still phase 1. One more point reaches exactly 15000
        // and phase 2, while EP stays at the 8 set here, unlike the lethal path below.
        halfCap.setEP(half, 8, false);
        half.m_8119_();
        half.m_6469_(HIT, 14999);
        half.m_8119_();
        assertEquals(1, half.getPhase());
        half.f_19802_ = 0;
        half.m_6469_(HIT, 1);
        half.m_8119_();
        assertEquals(2, half.getPhase());
        assertEquals(8, halfCap.getEP());
        var level = new ServerLevel();
        var boss = boss(level, 3, 12, 5);
        // The Rimuru at x 3 gets m_7105_(true) and the boss's UUID through m_21816_. It keeps 4000
        // even though it is nearer than the one at x 5, which drops to 3800, while the one at x 12
        // is untouched.
        rimuru(level, 0).m_7105_(true);
        rimuru(level, 0).m_21816_(boss.m_20148_());
        var cap = TensuraEPCapability.getFrom(boss).get();
        // A 40000 hit is more than the boss's 30000, yet the boss lands in phase 2 rather than
        // dying; only the final 20000 hit below ends it.
        boss.m_6469_(HIT, 40000);
        assertEquals(2, boss.getPhase());
        assertEquals(15000, boss.m_21233_());
        assertEquals(15000, boss.m_21223_());
        assertEquals(1000000, cap.getEP());
        assertEquals(500000, cap.getCurrentEP());
        assertSame(NebItems.NIGHT_ROSE.get(), boss.inventory.m_8020_(4).m_41720_());
        assertEquals(200, boss.disintegrationCooldown);
        assertEquals(4000, rimuru(level, 0).m_21223_());
        assertEquals(4000, rimuru(level, 1).m_21223_());
        assertEquals(3800, rimuru(level, 2).m_21223_());
        boss.f_19802_ = 0;
        boss.m_6469_(HIT, 1000);
        cap.setSpiritualHealth(-1000);
        // With f_19797_ at 19, one m_8119_ adds 20 to the 14000 left after the 1000 hit and adds
        // 200 to the spiritual -1000.
        boss.f_19797_ = 19;
        boss.m_8119_();
        assertEquals(14020, boss.m_21223_());
        assertEquals(-800, cap.getSpiritualHealth());
        var bar = LuminousValentineEntity.class.getDeclaredField("bossEvent");
        bar.setAccessible(true);
        assertEquals(BossEvent.BossBarOverlay.NOTCHED_10, ((BossEvent) bar.get(boss)).m_18863_());
        boss.f_19802_ = 0;
        boss.m_6469_(HIT, 20000);
        assertFalse(boss.m_6084_());
    }

    @Test
    void everyTwoHundredTicksABurstHealsAndClearsEffects() {
        var boss = boss(new ServerLevel());
        var bind = TensuraMobEffects.SHADOW_BIND.get();
        boss.m_6469_(HIT, 2000);
        TensuraEPCapability.getFrom(boss).get().setSpiritualHealth(-2000);
        boss.m_7292_(new MobEffectInstance(bind, 400));
        // Compare with 19 above: at 199, the same single m_8119_ restores 500 of the 2000 taken
        // (28500), adds 1000 to the -2000, removes SHADOW_BIND and starts attack 8.
        boss.f_19797_ = 199;
        boss.m_8119_();
        assertEquals(28500, boss.m_21223_());
        assertEquals(-1000, TensuraEPCapability.getSpiritualHealth(boss));
        assertFalse(boss.m_21023_(bind));
        assertEquals(8, boss.getAttack());
    }

    @Test
    void spiritsAreIgnoredOthersDodgedAtAQuarter() {
        var level = new ServerLevel();
        var boss = boss(level);
        // A bare Mob that implements IElementalSpirit; the Carrion type is cast raw only to give
        // the constructor a type.
        class Spirit extends Mob implements IElementalSpirit {
            Spirit() {
                super((EntityType) NebEntityTypes.CARRION.get(), level);
            }
        }
        var spirit = new Spirit();
        var player = new ServerPlayer(level);
        // first rolls: 0.2497 for seed 7009, 0.2500 for 7010
        spirit.m_217043_().m_188584_(7010);
        // Seed 7010 gives a roll that lands against the player below, yet the spirit's call still
        // returns false and leaves 30000, so spirit sources are refused whatever the roll.
        assertFalse(boss.m_6469_(DamageSource.m_19370_(spirit), 100));
        player.m_217043_().m_188584_(7009);
        assertFalse(boss.m_6469_(DamageSource.m_19370_(player), 100));
        assertEquals(30000, boss.m_21223_());
        boss.f_19802_ = 0;
        player.m_217043_().m_188584_(7010);
        // The hit of 100 that lands costs only 50, taking 30000 to 29950.
        assertTrue(boss.m_6469_(DamageSource.m_19370_(player), 100));
        assertEquals(29950, boss.m_21223_());
    }

    @Test
    void embraceAndDeathBlessingOpenWithATeleport() {
        var level = new ServerLevel();
        var boss = boss(level, 4, 2);
        var foe = rimuru(level, 0);
        var ep = TensuraEPCapability.getFrom(foe).get();
        var lust = TensuraMobEffects.LUST_EMBRACEMENT.get();
        // The foe has 150000 current EP and starts 4 apart from the boss on x. Although the boss
        // is held by m_21557_, the two read 1 apart after the first tick of attack 3.
        ep.setCurrentEP(foe, 150000);
        foe.m_6710_(boss);
        boss.m_21557_(true);
        boss.m_6710_(foe);
        boss.setAttack(3);
        boss.m_8119_();
        assertEquals(1, boss.m_20270_(foe));
        assertEquals(599, boss.embraceDrainCooldown);
        assertTrue(foe.m_21023_(lust) && boss.m_21023_(lust));
        // Trace over ticks 2 to 40: the foe keeps 150000 through tick 19, holds 50000 from tick 20
        // to 39 and reaches 0 at tick 40, while the boss ends with 150000 current EP.
        for (int i = 2; i <= 40; i++) {
            boss.m_8119_();
            assertEquals(i < 20 ? 150000 : i < 40 ? 50000 : 0, ep.getCurrentEP());
        }
        assertEquals(150000, TensuraEPCapability.getFrom(boss).get().getCurrentEP());

        boss.m_6034_(0.5, 0, 0.5);
        foe.f_19802_ = 0;
        boss.setAttack(4);
        boss.miscAnimationTicks = 0;
        // The foe already reads 3950 after the first tick of attack 4, and only the hundredth tick
        // takes a further 1000; the other Rimuru at x 2 keeps 4000.
        for (int i = 1; i <= 100; i++) {
            boss.m_8119_();
            assertEquals(i < 100 ? 3950 : 2950, foe.m_21223_());
        }
        assertEquals(1, boss.m_20270_(foe));
        assertEquals(4000, rimuru(level, 1).m_21223_());
        var fx = new RequestFxSpawningPacket(new ResourceLocation("tensura:death_blessing"), boss.m_19879_(), 0, 1, 0, true);
        // Counts the sent packets that equal a death_blessing request from the boss; 10 must have
        // been sent over the 100 ticks.
        assertEquals(10, TensuraNetwork.INSTANCE.getSent().stream().filter(s -> s.packet().equals(fx)).count());
    }

    @Test
    void mindControlShadowBindAndBloodRay() {
        var level = new ServerLevel();
        var boss = boss(level, 19, 25);
        var bind = TensuraMobEffects.SHADOW_BIND.get();
        var p = new ServerPlayer(level);
        var q = new ServerPlayer(level);
        SkillAPI.getSkillsFrom(q).learnSkill(ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get()).setToggled(true);
        boss.m_21557_(true);
        boss.m_6710_(p);
        boss.setAttack(2);
        // Attack 2 points the Rimuru at x 19 at p but leaves the one at x 25 without a target.
        boss.m_8119_();
        assertSame(p, rimuru(level, 0).m_5448_());
        assertNull(rimuru(level, 1).m_5448_());
        boss.setAttack(5);
        boss.m_8119_();
        boss.m_6710_(q);
        boss.m_8119_();
        // SHADOW_BIND lands at m_19564_ 3 on p and 2 on q, whose toggled darkness resistance takes
        // one level off; r, with nullification, gets none.
        assertEquals(3, p.m_21124_(bind).m_19564_());
        assertEquals(2, q.m_21124_(bind).m_19564_());
        var r = new ServerPlayer(level);
        SkillAPI.getSkillsFrom(r).learnSkill(ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.get()).setToggled(true);
        boss.m_6710_(r);
        // Thirteen more ticks, fifteen since attack 5 began, bring getAttack back to 0.
        for (int i = 2; i < 15; i++) {
            boss.m_8119_();
        }
        assertNull(r.m_21124_(bind));
        assertEquals(0, boss.getAttack());
        boss.setAttack(6);
        boss.miscAnimationTicks = 0;
        for (int i = 0; i < 10; i++) {
            boss.m_8119_();
        }
        var ray = level.m_6443_(BloodRayProjectile.class, null, e -> true).get(0);
        assertEquals(150, ray.getDamage());
        assertEquals(40, ray.getRange());
    }

    @Test
    void disintegrationBarrierAndSaveAndLoad() {
        var level = new ServerLevel();
        var boss = boss(level, 5);
        var foe = rimuru(level, 0);
        foe.m_6034_(5.5, 10, 0.5);
        boss.m_21557_(true);
        boss.m_6710_(foe);
        boss.setAttack(7);
        // One tick of attack 7 moves the foe from y 10 to -64 and places the barrier at the foe's
        // new position.
        boss.m_8119_();
        var barrier = level.m_6443_(DisintegrationEntity.class, null, e -> true).get(0);
        assertEquals(3, barrier.getRadius());
        assertEquals(50, barrier.getHeight());
        assertEquals(300, barrier.getLife());
        assertEquals(new Vec3(5.5, -64, 0.5), foe.m_20182_());
        assertEquals(foe.m_20182_(), barrier.m_20182_());
        boss.setFlying(true);
        var loaded = NebEntityTypes.LUMINOUS_VALENTINE.get().m_20615_(level);
        // The copy is filled from the boss's tag in the same level, and phase 1, attack 7 and
        // flying all survive. Hits on the copy then decide the barrier: 49 leaves m_213877_ false
        // and 50 makes it true.
        loaded.m_20258_(boss.m_20240_(new CompoundTag()));
        assertEquals(1, loaded.getPhase());
        assertEquals(7, loaded.getAttack());
        assertTrue(loaded.m_29443_());
        loaded.m_6469_(HIT, 49);
        assertFalse(barrier.m_213877_());
        loaded.f_19802_ = 0;
        loaded.m_6469_(HIT, 50);
        assertTrue(barrier.m_213877_());
    }
}
