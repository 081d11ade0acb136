/*
 * Builds the scenarios that MixinTest runs through the launcher's class loader, and reports each
 * one as a String. When the class loads, HINATA and LEVEL are created first, and then Start.load
 * runs with a folder under the system temp directory and the client side, so every method sees
 * that loaded state. hinataAttacks asks a fresh Hinata whether it would attack a Luminous
 * Valentine and a Carrion. beamHits fires solar beams through hit and joins what each target
 * logged.
 */
package com.github.jalrovia.tensura_neb;

import com.github.jalrovia.tensura.entity.human.HinataSakaguchiEntity;
import com.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import com.github.jalrovia.tensura_neb.example.Start;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;

public final class MixinScenario {
    static final EntityType<HinataSakaguchiEntity> HINATA = EntityType.Builder.<HinataSakaguchiEntity>m_20704_(HinataSakaguchiEntity::new, MobCategory.MONSTER).m_20712_("tensura:hinata_sakaguchi");
    static final ServerLevel LEVEL = new ServerLevel();

    static {
        Start.load(Path.of(System.getProperty("java.io.tmpdir"), "tensura_neb_mixin"), Dist.CLIENT);
    }

    public static String hinataAttacks() {
        HinataSakaguchiEntity hinata = new HinataSakaguchiEntity(HINATA, LEVEL);
        return hinata.shouldAttack(NebEntityTypes.LUMINOUS_VALENTINE.get().m_20615_(LEVEL)) + " " + hinata.shouldAttack(NebEntityTypes.CARRION.get().m_20615_(LEVEL));
    }

    public static String beamHits() {
        LivingEntity carrion = NebEntityTypes.CARRION.get().m_20615_(LEVEL);
        // Carrion's three hits come before the "|" and the Valentine's hit comes after it;
        // MixinTest expects only one entry on the Carrion side.
        return hit(carrion, 40, false) + hit(carrion, 0, false) + hit(carrion, 40, true) + "|" + hit(NebEntityTypes.LUMINOUS_VALENTINE.get().m_20615_(LEVEL), 40, false);
    }

    /**
     * Fires one beam from owner at a single target and returns what the target's m_6469_ override
     * logged. A hit that never reaches m_6469_ gives an empty string, which is what MixinTest
     * expects for the 0-damage hit and the item target.
     */
    private static String hit(LivingEntity owner, float damage, boolean item) {
        StringBuilder log = new StringBuilder();
        Entity target = item ? new ItemEntity(LEVEL, 0, 0, 0, ItemStack.f_41583_) {
            @Override
            public boolean m_6469_(DamageSource source, float amount) {
                log.append(source.f_19326_);
                return false;
            }
        } : new HinataSakaguchiEntity(HINATA, LEVEL) {
            @Override
            public boolean m_6469_(DamageSource source, float amount) {
                // Logs f_19326_, the amount and whether m_7639_ is the beam's owner, then falls
                // through to the normal handling, e.g. "tensura.aura_slash 40.0true;".
                log.append(source.f_19326_).append(' ').append(amount).append(source.m_7639_() == owner).append(';');
                return super.m_6469_(source, amount);
            }
        };
        SolarBeamProjectile beam = new SolarBeamProjectile(LEVEL, owner);
        beam.setDamage(damage);
        beam.dealDamage(target);
        return log.toString();
    }
}
