// Stand-in for the host mod's OtherworlderRenderer.
package com.github.jalrovia.tensura.entity.client.player;

import com.github.jalrovia.tensura.entity.human.IOtherworlder;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.TamableAnimal;

public class OtherworlderRenderer<T extends TamableAnimal & IOtherworlder> extends PlayerLikeRenderer<T> {
    public OtherworlderRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerLikeModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return entity.getTextureLocation();
    }
}
