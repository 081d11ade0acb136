// Stand-in for GeckoLib 3's GeoLayerRenderer.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib3.core.IAnimatable;

/**
 * Unlike GeckoLib's class, this stub holds no parent renderer.
 */
public abstract class GeoLayerRenderer<T extends Entity & IAnimatable> {
    public abstract void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T animatable, float limbSwing,
                                float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
