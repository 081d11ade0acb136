/*
 * Binds client-side renderers to three of this mod's entity types once client setup fires. The mod
 * event bus picks up init on the client side only, and init hands off to registerEntityRenderer.
 * That method pairs each registered entity type with a factory that takes a renderer context. The
 * ogre-fight entity reuses the otherworlder renderer with a scale override, while the other two
 * types use their own renderer classes.
 */
package com.github.jalrovia.tensura_neb;

import com.github.jalrovia.tensura.entity.client.player.OtherworlderRenderer;
import com.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import com.github.jalrovia.tensura_neb.entity.client.CarrionRenderer;
import com.github.jalrovia.tensura_neb.entity.client.LuminousValentineRenderer;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = TensuraNeb.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NebClient {
    @SubscribeEvent
    public static void init(FMLClientSetupEvent e){
        registerEntityRenderer();
    }

    private static void registerEntityRenderer() {
        EntityRenderers.m_174036_(NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                pContext -> new OtherworlderRenderer<RimuruOgreFightEntity>(pContext, true){
                    // There is no call to the parent's scale, so this replaces it: the pose stack
                    // gets 0.75 on every axis, and a model two blocks tall draws 1.5 blocks tall.
                    @Override
                    protected void scale(RimuruOgreFightEntity pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
                        pMatrixStack.m_85841_(0.75F, 0.75F, 0.75F);
                    }
                });

        EntityRenderers.m_174036_(NebEntityTypes.CARRION.get(), CarrionRenderer::new);
        EntityRenderers.m_174036_(NebEntityTypes.LUMINOUS_VALENTINE.get(), context -> new LuminousValentineRenderer<>(context, true));
    }
}
