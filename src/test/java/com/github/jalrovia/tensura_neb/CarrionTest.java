/*
 * Exercises CarrionEntity in the loaded mod: its move from phase 1 to 2, per-phase healing and
 * dodging, the tick lengths and projectiles of its six attacks, the navigator swap for flight in
 * water, saving, and the animations its model picks. Each test builds its own ServerLevel and
 * drives it by level.tick() or direct calls, sharing only the mod that Game loads once.
 */
package com.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.jalrovia.tensura.ability.skill.resist.AbnormalConditionNullification;
import com.github.jalrovia.tensura.api.entity.navigator.StraightFlightNavigator;
import com.github.jalrovia.tensura.capability.ep.TensuraEPCapability;
import com.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import com.github.jalrovia.tensura.entity.magic.projectile.AuraBulletProjectile;
import com.github.jalrovia.tensura.entity.magic.projectile.AuraSlashProjectile;
import com.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import com.github.jalrovia.tensura.registry.effects.TensuraMobEffects;
import com.github.jalrovia.tensura_neb.entity.CarrionEntity;
import com.github.jalrovia.tensura_neb.entity.client.CarrionModel;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

class CarrionTest {
    private static final DamageSource HIT = new DamageSource("generic");

    @BeforeAll
    static void loadMod() {
        Game.load();
    }

    @Test
    void spawnedCarrionEntersPhaseTwoAtHalfHealth() throws Exception {
        ServerLevel level = new ServerLevel();
        CarrionEntity c = Game.spawn(level, NebEntityTypes.CARRION, 0, 0);
        level.tick();
        // The first tick after an egg spawn leaves phase 1. m_21133_(f_22276_) starts at 8000 (see
        // LoadTest), so the 4000 below is half of that.
        assertEquals(1, c.getPhase());
        c.m_6469_(HIT, 4000);
        // Unlike the lethal hit in the next test, a non-lethal 4000 needs ticks before getPhase
        // reads 2.
        tick(level, 2);
        assertEquals(2, c.getPhase());
        assertEquals(4000, c.m_21233_());
        assertEquals(4000, c.m_21223_());
        assertEquals(50, c.m_21133_(Attributes.f_22284_));
        assertEquals(100, c.m_21133_(Attributes.f_22281_));
        assertEquals(0.8, c.m_21133_(Attributes.f_22278_), 1e-6);
        assertEquals(850000, TensuraEPCapability.getFrom(c).get().getEP());
        assertTrue(c.canFly());
        // bossEvent is private, so the overlay is read by reflection; renaming the field breaks
        // this test.
        Field bar = CarrionEntity.class.getDeclaredField("bossEvent");
        bar.setAccessible(true);
        assertEquals(BossEvent.BossBarOverlay.NOTCHED_20, ((BossEvent) bar.get(c)).m_18863_());
    }

    @Test
    void lethalHitEntersPhaseTwoWithShockwaveThenKills() {
        ServerLevel level = new ServerLevel();
        CarrionEntity c = still(level, 0), near = still(level, 8), far = still(level, 10);
        TensuraEPCapability ep = TensuraEPCapability.getFrom(c).get();
        ep.setEP(c, 1000, false);
        assertFalse(c.canFly());
        // Worked numbers: one 100000 hit moves the phase to 2 and sets m_21223_ to 4000 instead of
        // finishing the entity. EP goes from 1000 to 201000, which is 200000 more, and current EP
        // is half of that, 100500.
        c.m_6469_(HIT, 100000);
        assertEquals(2, c.getPhase());
        assertEquals(4000, c.m_21223_());
        assertEquals(201000, ep.getEP());
        assertEquals(100500, ep.getCurrentEP());
        // The copy at x 8 loses 200 of its 8000 while the copy at x 10 is untouched, which places
        // the reach between those two distances.
        assertEquals(7800, near.m_21223_());
        assertEquals(8000, far.m_21223_());
        // f_19802_ is zeroed before every repeated m_6469_ in these tests; this second lethal hit,
        // made in phase 2, ends with f_20890_ true.
        c.f_19802_ = 0;
        c.m_6469_(HIT, 100000);
        assertTrue(c.f_20890_);
    }

    @Test
    void healsPerPhaseKeepsHakiAndRefusesAbnormalEffects() {
        ServerLevel level = new ServerLevel();
        CarrionEntity c = still(level, 0);
        TensuraEPCapability ep = TensuraEPCapability.getFrom(c).get();
        c.m_21153_(7000);
        ep.setSpiritualHealth(0);
        tick(level, 20);
        // Every 20 ticks, phase 1 adds 4 to the 7000 and 20 to spiritual health. After the 100000
        // hit below moves the entity to phase 2, the same 20 ticks add 12 and 60, three times as
        // much.
        assertEquals(7004, c.m_21223_());
        assertEquals(20, ep.getSpiritualHealth());
        c.m_6469_(HIT, 100000);
        c.m_21153_(1000);
        ep.setSpiritualHealth(0);
        tick(level, 20);
        assertEquals(1012, c.m_21223_());
        assertEquals(60, ep.getSpiritualHealth());
        // After 450 ticks in all, HAKI_COAT must be present with m_19564_ of 1; if m_21124_
        // returned null, this would fail with a NullPointerException rather than an assertion.
        tick(level, 410);
        assertEquals(1, c.m_21124_(TensuraMobEffects.HAKI_COAT.get()).m_19564_());
        for (var effect : AbnormalConditionNullification.getAbnormalEffects()) {
            assertFalse(c.m_7292_(new MobEffectInstance(effect, 100)));
        }
    }

    @Test
    void dodgesBelowFifteenHundredthsPerPhase() {
        ServerLevel level = new ServerLevel();
        CarrionEntity c = still(level, 0);
        ServerPlayer p = new ServerPlayer(level);
        p.m_217043_().m_188584_(0);
        Random roll = new Random(0);
        // Expected outcomes come from a separate java.util.Random seeded 0. A hit lands only when
        // the next float is at least 0.15 in phase 1 or 0.30 in phase 2, so each of the 30 calls
        // per phase must match that sequence in turn.
        for (int phase = 1; phase <= 2; phase++) {
            c.setPhase(phase);
            for (int i = 0; i < 30; i++) {
                c.f_19802_ = 0;
                assertEquals(roll.nextFloat() >= 0.15 * phase, c.m_6469_(DamageSource.m_19370_(p), 1));
            }
        }
    }

    @Test
    void attacksRunTheirLengthsAndFire() {
        ServerLevel level = new ServerLevel();
        CarrionEntity c = still(level, 0);
        // The array is indexed by attack id, with index 0 unused. For example, attack 3 still
        // reads 3 after 39 ticks and reads 0 after the 40th.
        int[] lengths = {0, 10, 10, 40, 30, 15, 30};
        for (int id = 1; id <= 6; id++) {
            c.setAttack(id);
            tick(level, lengths[id] - 1);
            assertEquals(id, c.getAttack());
            tick(level, 1);
            assertEquals(0, c.getAttack());
        }
        // Projectiles are counted once, after all six attacks, so the counts add up across
        // attacks: 32 bullets at 40, 3 slashes at 80 and 11 beams at 800.
        shots(c, AuraBulletProjectile.class, 32, 40);
        shots(c, AuraSlashProjectile.class, 3, 80);
        shots(c, SolarBeamProjectile.class, 11, 800);
    }

    @Test
    void attacksStrikeNearAndSlashFar() {
        // Each strike uses a fresh 8000 target. Attack 4 at x 3 takes 800, attack 5 takes 240 and
        // attack 2 takes 80, while attack 2 at x 10 leaves one AuraSlashProjectile of 80 instead.
        assertEquals(7200, strike(4, 3).m_21223_());
        assertEquals(7760, strike(5, 3).m_21223_());
        assertEquals(7920, strike(2, 3).m_21223_());
        shots(strike(2, 10), AuraSlashProjectile.class, 1, 80);
    }

    @Test
    void phaseOneFlightInWaterLandsOnLeavingIt() {
        ServerLevel level = new ServerLevel();
        CarrionEntity c = still(level, 0);
        // Water at c's own position with flying on gives StraightFlightNavigator within two ticks;
        // replacing the water with air gives GroundPathNavigation back.
        level.m_7731_(c.m_20183_(), new BlockState(Material.WATER), 3);
        c.setFlying(true);
        tick(level, 2);
        assertTrue(c.m_21573_() instanceof StraightFlightNavigator);
        level.m_7731_(c.m_20183_(), new BlockState(Material.AIR), 3);
        tick(level, 2);
        assertTrue(c.m_21573_() instanceof GroundPathNavigation);
    }

    @Test
    void phaseAttackAndFlyingSurviveSaving() {
        CarrionEntity c = still(new ServerLevel(), 0);
        c.setPhase(2);
        c.setAttack(5);
        c.setFlying(true);
        // The copy lives in the same level and is filled only from the tag that m_20240_ writes,
        // so the three values below must survive the round trip.
        CarrionEntity copy = NebEntityTypes.CARRION.get().m_20615_(c.f_19853_);
        copy.m_20258_(c.m_20240_(new CompoundTag()));
        assertEquals(2, copy.getPhase());
        assertEquals(5, copy.getAttack());
        assertTrue(copy.m_29443_());
    }

    @Test
    void controllersPickAnimationsOfItsState() {
        ServerLevel level = new ServerLevel();
        CarrionEntity c = Game.spawn(level, NebEntityTypes.CARRION, 0, 0);
        // Each play call reads the controllers after one setLivingAnimations pass. The first entry
        // follows f_19861_, the moving flag, m_21561_ and m_21557_, and the second follows
        // getAttack.
        c.f_19861_ = true;
        c.setAttack(4);
        assertEquals(List.of("idle", "lion_punch"), play(c, false));
        c.setAttack(6);
        assertEquals(List.of("walk", "beast_roar"), play(c, true));
        c.m_21561_(true);
        c.setAttack(2);
        assertEquals(List.of("run", "halberd_swing"), play(c, true));
        // With f_19861_ false at y 5 and stone placed at y 3 below, the first entry becomes
        // fly_slow, fly_fast or idle_fly instead of walk, run or idle.
        c.f_19861_ = false;
        c.m_6034_(0.5, 5, 0.5);
        level.m_7731_(new BlockPos(0, 3, 0), new BlockState(Material.STONE), 3);
        c.setAttack(1);
        assertEquals(List.of("fly_slow", "halberd_poke"), play(c, true));
        c.m_21561_(false);
        c.setAttack(3);
        assertEquals(List.of("fly_fast", "elephant_stampede"), play(c, true));
        c.setAttack(5);
        assertEquals(List.of("idle_fly", "tiger_talon"), play(c, false));
        c.m_21557_(true);
        c.setAttack(4);
        assertEquals(List.of("idle", "lion_punch"), play(c, true));
    }

    // No AI; seed 0 lets its first seven hits land undodged.
    private static CarrionEntity still(ServerLevel level, int x) {
        CarrionEntity c = Game.spawn(level, NebEntityTypes.CARRION, x, 0);
        c.m_21557_(true);
        c.m_217043_().m_188584_(0);
        return c;
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /**
     * Returns the target, not c, so callers can see the damage taken; c at x 0 attacks a still
     * copy at x for 10 ticks.
     */
    private static CarrionEntity strike(int attack, int x) {
        ServerLevel level = new ServerLevel();
        CarrionEntity c = still(level, 0), target = still(level, x);
        c.m_6710_(target);
        c.setAttack(attack);
        tick(level, 10);
        return target;
    }

    /**
     * The search covers c's level within m_82400_(128) of c's box, so projectiles from earlier
     * attacks in the same level are counted too.
     */
    private static void shots(CarrionEntity c, Class<? extends TensuraProjectile> type, int count, float damage) {
        var found = c.f_19853_.m_6443_(type, c.m_20191_().m_82400_(128), e -> true);
        assertEquals(count, found.size());
        found.forEach(shot -> assertEquals(damage, shot.getDamage()));
    }

    private static List<String> play(CarrionEntity c, boolean moving) {
        // f_19797_ is passed as the tick and then incremented, so repeated calls move the
        // animation clock forward. substring(30) drops a fixed prefix so names compare as "idle"
        // or "lion_punch".
        new CarrionModel().setLivingAnimations(c, c.m_19879_(), new AnimationEvent<>(moving, List.of(new EntityModelData())), c.f_19797_++);
        return c.getFactory().getOrCreateAnimationData(c.m_19879_()).getAnimationControllers().values().stream()
                .map(a -> a.getCurrentAnimation().getRawAnimationList().get(0).animationName().substring(30)).toList();
    }
}
