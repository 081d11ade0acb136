// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * render here only records the texture location, while Minecraft's render also draws the name tag
 * when one is shown.
 */
public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;
    private ResourceLocation texture;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation getTextureLocation(T entity);

    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.texture = this.getTextureLocation(entity);
    }

    public float shadowRadius() {
        return this.f_114477_;
    }

    public ResourceLocation texture() {
        return this.texture;
    }
}
