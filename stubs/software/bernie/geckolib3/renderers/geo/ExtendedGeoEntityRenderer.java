// Stand-in for GeckoLib 3's ExtendedGeoEntityRenderer.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public abstract class ExtendedGeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    private final Map<String, HeldItem> heldItems = new LinkedHashMap<>();

    protected ExtendedGeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return this.modelProvider;
    }

    @Override
    public ResourceLocation getTextureLocation(T animatable) {
        return this.modelProvider.getTextureResource(animatable);
    }

    public void renderEarly(T animatable, PoseStack poseStack, float partialTick, MultiBufferSource bufferSource, VertexConsumer buffer,
                            int packedLight, int packedOverlay, float red, float green, float blue, float partialTicks) {
    }

    protected void renderLayer(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T animatable, float limbSwing,
                               float limbSwingAmount, float partialTick, float rotFloat, float netHeadYaw, float headPitch,
                               MultiBufferSource layerBufferSource, GeoLayerRenderer<T> layerRenderer) {
        layerRenderer.render(poseStack, layerBufferSource, packedLight, animatable, limbSwing, limbSwingAmount, partialTick, rotFloat, netHeadYaw, headPitch);
    }

    protected abstract ItemStack getHeldItemForBone(String boneName, T currentEntity);

    protected abstract void preRenderItem(PoseStack poseStack, ItemStack item, String boneName, T currentEntity, IBone bone);

    protected abstract void postRenderItem(PoseStack poseStack, ItemStack item, String boneName, T currentEntity, IBone bone);

    protected abstract ItemStack getArmorForBone(String boneName, T currentEntity);

    protected abstract EquipmentSlot getEquipmentSlotForArmorBone(String boneName, T currentEntity);

    protected abstract BlockState getHeldBlockForBone(String boneName, T currentEntity);

    protected abstract void preRenderBlock(PoseStack poseStack, BlockState block, String boneName, T currentEntity);

    protected abstract void postRenderBlock(PoseStack poseStack, BlockState block, String boneName, T currentEntity);

    protected abstract ResourceLocation getTextureForBone(String boneName, T animatable);

    /**
     * Nothing is drawn and render layers are never called; the texture and armor hooks run, but
     * their results are dropped. GeckoLib's renderer draws each bone's cubes, armor, held items,
     * blocks and layers.
     */
    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.heldItems.clear();
        List<GeoBone> bones = this.modelProvider.getModel(this.modelProvider.getModelResource(entity));
        this.renderEarly(entity, poseStack, partialTick, bufferSource, null, packedLight, 0, 1.0F, 1.0F, 1.0F, partialTick);
        Vec3 motion = entity.m_20184_();
        // Here this comes from horizontal speed times four, capped at 1; GeckoLib interpolates the
        // entity's own limb swing values.
        float limbSwingAmount = Math.min((float) Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_) * 4.0F, 1.0F);
        EntityModelData data = new EntityModelData();
        data.headPitch = entity.m_146909_();
        data.netHeadYaw = wrapDegrees(entity.m_6080_() - entity.f_20883_);
        AnimationEvent<T> event = new AnimationEvent<>(limbSwingAmount >= 0.15F, List.of(data));
        this.modelProvider.setLivingAnimations(entity, entity.m_19879_(), event, entity.f_19797_ + partialTick);
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        for (GeoBone bone : bones) {
            if (hiddenInTree(bone)) {
                continue;
            }
            String name = bone.getName();
            this.getTextureForBone(name, entity);
            if (this.getArmorForBone(name, entity) != null) {
                this.getEquipmentSlotForArmorBone(name, entity);
            }
            ItemStack item = this.getHeldItemForBone(name, entity);
            if (item != null) {
                poseStack.pushPose();
                this.preRenderItem(poseStack, item, name, entity, bone);
                // No item is drawn between the two hooks, unlike GeckoLib, which renders the stack
                // there.
                this.postRenderItem(poseStack, item, name, entity, bone);
                this.heldItems.put(name, new HeldItem(item, poseStack.last()));
                poseStack.popPose();
            }
            BlockState block = this.getHeldBlockForBone(name, entity);
            if (block != null) {
                poseStack.pushPose();
                this.preRenderBlock(poseStack, block, name, entity);
                // Likewise, no block is drawn between these hooks.
                this.postRenderBlock(poseStack, block, name, entity);
                poseStack.popPose();
            }
        }
    }

    public Map<String, HeldItem> heldItems() {
        return this.heldItems;
    }

    private static boolean hiddenInTree(GeoBone bone) {
        for (GeoBone b = bone; b != null; b = b.parent) {
            if (b.isHidden()) {
                return true;
            }
        }
        return false;
    }

    private static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        return wrapped >= 180.0F ? wrapped - 360.0F : wrapped < -180.0F ? wrapped + 360.0F : wrapped;
    }

    public record HeldItem(ItemStack stack, PoseStack.Pose pose) {
    }
}
