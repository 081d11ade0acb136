// Stand-in for Minecraft 1.19.2's net.minecraft.client.renderer.entity.EntityRenderer: keeps the shadow radius and the texture its last render chose; draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /** shadowRadius */
    protected float f_114477_;
    private ResourceLocation texture;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation getTextureLocation(T entity);

    /** Renders the entity: here only its texture is chosen and kept. */
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.texture = this.getTextureLocation(entity);
    }

    public float shadowRadius() {
        return this.f_114477_;
    }

    /** The texture chosen by the last render, or null before any. */
    public ResourceLocation texture() {
        return this.texture;
    }
}
