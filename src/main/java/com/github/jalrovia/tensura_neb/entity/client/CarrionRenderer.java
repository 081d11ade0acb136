/*
 * Draws CarrionEntity through GeckoLib's extended entity renderer, with CarrionModel as its model,
 * and fills in the held-item and armor hooks. renderEarly caches the main-hand and off-hand stacks
 * in two fields, and getHeldItemForBone and preRenderItem read those fields later. Items are
 * returned only for the leftItem and rightItem bones. The armor, block and bone-texture hooks
 * return null or do nothing.
 */
package com.github.jalrovia.tensura_neb.entity.client;

import com.github.jalrovia.tensura.item.custom.TempestScaleShieldItem;
import com.github.jalrovia.tensura_neb.entity.CarrionEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.ExtendedGeoEntityRenderer;
import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;

public class CarrionRenderer extends ExtendedGeoEntityRenderer<CarrionEntity> {
    /**
     * These hold the stacks of the entity being drawn and are refreshed in renderEarly.
     * preRenderItem compares items against them by reference to tell the hands apart.
     */
    protected ItemStack mainHandItem;
    protected ItemStack offHandItem;

    public CarrionRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CarrionModel());
        this.f_114477_ = 0.2F;
    }

    @Override
    public ResourceLocation getTextureLocation(CarrionEntity instance) {
        // Uses the same phase test as CarrionModel.getTextureResource, so the two need to stay in
        // step.
        if (instance.getPhase() == 2)
            return new ResourceLocation("tensura_neb", "textures/entity/carrion_royal_beast.png");
        return new ResourceLocation("tensura_neb", "textures/entity/carrion.png");
    }

    @Override
    public void renderEarly(CarrionEntity carrion, PoseStack poseStack, float partialTick, MultiBufferSource bufferSource, VertexConsumer buffer,
                            int packedLight, int packedOverlay, float red, float green, float blue, float partialTicks) {
        super.renderEarly(carrion, poseStack, partialTick, bufferSource, buffer, packedLight, packedOverlay, red, green, blue, partialTicks);
        // Read after the super call, so the bone hooks below see this entity's stacks instead of
        // those left from the previous entity drawn.
        this.mainHandItem = carrion.m_6844_(EquipmentSlot.MAINHAND);
        this.offHandItem = carrion.m_6844_(EquipmentSlot.OFFHAND);
        // When m_6162_() is true the whole model is scaled to half size on all three axes.
        if (carrion.m_6162_()) poseStack.m_85841_(0.5F, 0.5F, 0.5F);
    }

    @Override
    protected void renderLayer(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CarrionEntity animatable, float limbSwing,
                               float limbSwingAmount, float partialTick, float rotFloat, float netHeadYaw, float headPitch,
                               MultiBufferSource layerBufferSource, GeoLayerRenderer<CarrionEntity> layerRenderer) {
        super.renderLayer(poseStack, bufferSource, packedLight, animatable, limbSwing, limbSwingAmount, partialTick, rotFloat, netHeadYaw, headPitch, layerBufferSource, layerRenderer);
    }

    @Override
    protected ItemStack getHeldItemForBone(String boneName, CarrionEntity currentEntity) {
        return switch (boneName) {
            // The hand-to-bone mapping flips on m_21526_(). When it is true, leftItem gets the
            // main-hand stack and rightItem the off-hand stack, and when it is false the two swap.
            // Any other bone gets null.
            case "leftItem" -> currentEntity.m_21526_() ? this.mainHandItem : this.offHandItem;
            case "rightItem" -> currentEntity.m_21526_() ? this.offHandItem : this.mainHandItem;
            default -> null;
        };
    }

    protected ItemTransforms.TransformType getCameraTransformForItemAtBone(ItemStack boneItem, String boneName) {
        return switch (boneName) {
            // Both item bones use the right-hand third-person transform, and preRenderItem adds
            // the per-hand adjustment on top.
            case "leftItem", "rightItem" -> ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND;
            default -> ItemTransforms.TransformType.NONE;
        };
    }

    @Override
    protected void preRenderItem(PoseStack stack, ItemStack item, String boneName, CarrionEntity currentEntity, IBone bone) {
        // Matches by identity with the cached stacks. If both fields hold the very same object,
        // only the main-hand branch runs, and a stack equal to neither gets no adjustment.
        if (item == this.mainHandItem) {
            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F)); // Rotate
            // Both shield types are moved 0.25 toward negative z in the main hand. The off-hand
            // branch moves them the opposite way and then turns them 180 degrees.
            if (item.m_41720_() instanceof ShieldItem || item.m_41720_() instanceof TempestScaleShieldItem)
                stack.m_85837_(0D, 0D, -0.25D); // Shift shield into place

        } else if (item == this.offHandItem) {
            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F)); // Rotate
            if (item.m_41720_() instanceof ShieldItem || item.m_41720_() instanceof TempestScaleShieldItem) {
                stack.m_85837_(0D, 0D, 0.25D); // Shift shield into place
                stack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F)); // Rotate
            }

        }
    }

    @Override
    protected void postRenderItem(PoseStack matrixStack, ItemStack item, String boneName, CarrionEntity currentEntity, IBone bone) {
    }

    @Override
    protected ItemStack getArmorForBone(String boneName, CarrionEntity currentEntity) {
        // Returns null for every bone name, as do the slot and armor-part lookups below.
        return null;
    }

    @Override
    protected EquipmentSlot getEquipmentSlotForArmorBone(String boneName, CarrionEntity currentEntity) {
        return null;
    }

    protected ModelPart getArmorPartForBone(String name, HumanoidModel<?> armorModel) {
        return null;
    }

    @Override
    protected BlockState getHeldBlockForBone(String boneName, CarrionEntity currentEntity) {
        return null;
    }

    @Override
    protected void preRenderBlock(PoseStack stack, BlockState block, String boneName, CarrionEntity currentEntity) {
    }

    @Override
    protected void postRenderBlock(PoseStack stack, BlockState block, String boneName, CarrionEntity currentEntity) {
    }

    @Override
    protected ResourceLocation getTextureForBone(String boneName, CarrionEntity animatable) {
        return null;
    }

    protected boolean isArmorBone(GeoBone bone) {
        // The match is case-sensitive: leftArmor counts as an armor bone, but a bone named armor
        // does not.
        return bone.getName().endsWith("Armor");
    }
}
