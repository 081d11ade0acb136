/*
 * Supplies the GeckoLib geometry, texture and animation locations for CarrionEntity and adjusts
 * two bones after each animation pass. The texture depends on the entity's phase.
 * setCustomAnimations runs the inherited animation first, then overrides bone visibility and head
 * rotation on top of it.
 */
package com.github.jalrovia.tensura_neb.entity.client;

import com.github.jalrovia.tensura_neb.entity.CarrionEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class CarrionModel extends AnimatedGeoModel<CarrionEntity> {

    @Override
    public ResourceLocation getModelResource(CarrionEntity object) {
        return new ResourceLocation("tensura_neb", "geo/carrion.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CarrionEntity instance) {
        // Phase 2 selects the royal beast texture, and every other phase value falls back to the
        // base texture. CarrionRenderer.getTextureLocation repeats the same test.
        if (instance.getPhase() == 2)
            return new ResourceLocation("tensura_neb", "textures/entity/carrion_royal_beast.png");
        return new ResourceLocation("tensura_neb", "textures/entity/carrion.png");
    }

    @Override
    public ResourceLocation getAnimationResource(CarrionEntity carrion) {
        return new ResourceLocation("tensura_neb", "animations/carrion.animation.json");
    }

    @Override
    public void setCustomAnimations(CarrionEntity carrion, int instanceId, AnimationEvent customPredicate) {
        super.setCustomAnimations(carrion, instanceId, customPredicate);
        IBone halberd = this.getAnimationProcessor().getBone("halberd"); // Hide the built-in halberd while holding an item
        // Writes only when the hidden flag disagrees with the wanted value, which is the negation
        // of m_41619_() on m_21205_(): when m_41619_() is true the bone is shown, otherwise it is
        // hidden.
        if (halberd.isHidden() == carrion.m_21205_().m_41619_()) {
            halberd.setHidden(!carrion.m_21205_().m_41619_());
        }
        // Returns before the head tweak in the flying pose or when m_21660_() is true, so those
        // poses keep the animated head rotation.
        if (carrion.isInFlyingPose() || carrion.m_21660_()) return;
        EntityModelData extraData = customPredicate.getExtraDataOfType(EntityModelData.class).get(0); // Rotate head to follow look direction
        IBone head = this.getAnimationProcessor().getBone("head");
        if (head != null) {
            // Converts degrees to radians: a headPitch of 90 gives 90 * pi / 180, about 1.571.
            head.setRotationX(extraData.headPitch * (float) Math.PI / 180F);
            head.setRotationY(extraData.netHeadYaw * (float) Math.PI / 180F);
        }
    }
}
