// Stand-in for the host mod's PlayerLikeModel.
package com.github.jalrovia.tensura.entity.client.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerLikeModel<T extends LivingEntity> extends HumanoidModel<T> {
    private final boolean slim;

    public PlayerLikeModel(ModelPart root, boolean slim) {
        super(root);
        this.slim = slim;
    }

}
