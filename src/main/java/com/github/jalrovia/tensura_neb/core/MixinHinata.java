/*
 * Injects at the head of HinataSakaguchiEntity.shouldAttack so that it returns false whenever the
 * target is this mod's Luminous Valentine type. For any other target the original method runs
 * unchanged.
 */
package com.github.jalrovia.tensura_neb.core;

import com.github.jalrovia.tensura.entity.human.HinataSakaguchiEntity;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = HinataSakaguchiEntity.class)
public class MixinHinata {

    @Inject(at = @At("HEAD"), method = "shouldAttack", cancellable = true, remap = false)
    private void isAlliedTo(LivingEntity target, CallbackInfoReturnable<Boolean> cir) {
        // Compares the target's type with the registered type using equals. Because the injection
        // is cancellable, setReturnValue skips the original body.
        if (target.m_6095_().equals(NebEntityTypes.LUMINOUS_VALENTINE.get())) {
            cir.setReturnValue(false);
        }
    }
}
