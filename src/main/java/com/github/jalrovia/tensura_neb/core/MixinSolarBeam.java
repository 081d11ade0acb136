/*
 * Injects at the head of SolarBeamProjectile.dealDamage. When the beam's owner, the result of
 * m_37282_, is a CarrionEntity, the damage goes through an aura-slash damage source and the
 * original method is skipped. Beams from any other owner fall through to the original dealDamage
 * untouched.
 */
package com.github.jalrovia.tensura_neb.core;

import com.github.jalrovia.tensura.client.particle.TensuraParticleHelper;
import com.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import com.github.jalrovia.tensura.registry.particle.TensuraParticles;
import com.github.jalrovia.tensura.util.damage.TensuraDamageSources;
import com.github.jalrovia.tensura_neb.entity.CarrionEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SolarBeamProjectile.class)
public class MixinSolarBeam {

    @Inject(at = @At("HEAD"), method = "dealDamage(Lnet/minecraft/world/entity/Entity;)V", cancellable = true, remap = false)
    private void dealCarrionBeamDamage(Entity target, CallbackInfo ci) {
        // The cast goes through Object because this class does not itself extend the projectile;
        // at runtime, this is the projectile instance.
        SolarBeamProjectile beam = (SolarBeamProjectile) (Object) this;
        if (beam.m_37282_() instanceof CarrionEntity) {
            float damage = beam.getDamage();
            // Damage of zero or less and item entities are skipped. Solar-flash particles appear
            // only when the damage call returns true. The source carries the beam, its owner, the
            // skill and the AP cost.
            if (damage > 0.0F && !(target instanceof ItemEntity) && target.m_6469_(TensuraDamageSources.auraSlash(beam, beam.m_37282_(), beam.getSkill(), beam.getApCost()), damage)) {
                TensuraParticleHelper.addServerParticlesAroundSelf(target, TensuraParticles.SOLAR_FLASH.get());
            }
            // The cancel runs whether or not the hit landed, so the original damage code never
            // runs for a Carrion-owned beam.
            ci.cancel();
        }
    }
}
