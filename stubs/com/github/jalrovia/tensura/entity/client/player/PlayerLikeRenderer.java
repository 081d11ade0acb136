// Stand-in for the host mod's PlayerLikeRenderer.
package com.github.jalrovia.tensura.entity.client.player;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public abstract class PlayerLikeRenderer<T extends LivingEntity> extends LivingEntityRenderer<T, PlayerLikeModel<T>> {
    private final Map<InteractionHand, HumanoidModel.ArmPose> armPoses = new EnumMap<>(InteractionHand.class);

    public PlayerLikeRenderer(EntityRendererProvider.Context context, PlayerLikeModel<T> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    protected HumanoidModel.ArmPose getArmPose(T entity, InteractionHand hand) {
        return entity.m_21120_(hand).m_41619_() ? HumanoidModel.ArmPose.EMPTY : HumanoidModel.ArmPose.ITEM;
    }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.armPoses.put(InteractionHand.MAIN_HAND, this.getArmPose(entity, InteractionHand.MAIN_HAND));
        this.armPoses.put(InteractionHand.OFF_HAND, this.getArmPose(entity, InteractionHand.OFF_HAND));
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    public HumanoidModel.ArmPose armPose(InteractionHand hand) {
        return this.armPoses.get(hand);
    }
}
