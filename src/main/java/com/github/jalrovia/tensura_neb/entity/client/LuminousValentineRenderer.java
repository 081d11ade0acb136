/*
 * Renders LuminousValentineEntity with the player-like model plus a humanoid armor layer, choosing
 * model layers from the slim flag. getArmPose first looks at the entity's attack code. Only when
 * that code is 0 does it derive the pose from the stack in the requested hand: an empty hand, then
 * the crossbow test, then the active-use animation, then the item's client extension, and finally
 * a plain ITEM pose. The texture comes straight from the entity.
 */
package com.github.jalrovia.tensura_neb.entity.client;

import com.github.jalrovia.tensura.entity.client.player.PlayerLikeModel;
import com.github.jalrovia.tensura.entity.client.player.PlayerLikeRenderer;
import com.github.jalrovia.tensura.entity.human.IOtherworlder;
import com.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

public class LuminousValentineRenderer<T extends TamableAnimal & IOtherworlder> extends PlayerLikeRenderer<LuminousValentineEntity> {
    public LuminousValentineRenderer(EntityRendererProvider.Context pContext, boolean slim) {
        super(pContext, new PlayerLikeModel(pContext.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim), 0.5F);
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel<>(pContext.m_174023_(slim ? ModelLayers.f_171167_ : ModelLayers.f_171164_)), new HumanoidModel<>(pContext.m_174023_(slim ? ModelLayers.f_171168_ : ModelLayers.f_171165_))));
    }

    @Override
    protected HumanoidModel.ArmPose getArmPose(LuminousValentineEntity entity, InteractionHand pHand) {
        // A nonzero attack code overrides whatever is held. Code 1 empties both arms, 3 and 6 give
        // a bow pose and 4 and 7 a spyglass pose on both arms, and 8 raises only the off hand as a
        // spear throw. Any other code, such as 2 or 5, puts only the off hand in the bow pose.
        if (entity.getAttack() != 0) {
            return switch (entity.getAttack()) {
                case 1 -> HumanoidModel.ArmPose.EMPTY;
                case 3, 6 -> HumanoidModel.ArmPose.BOW_AND_ARROW;
                case 4, 7 -> HumanoidModel.ArmPose.SPYGLASS;
                case 8 -> pHand == InteractionHand.OFF_HAND ? HumanoidModel.ArmPose.THROW_SPEAR : HumanoidModel.ArmPose.EMPTY;
                default -> pHand == InteractionHand.OFF_HAND ? HumanoidModel.ArmPose.BOW_AND_ARROW : HumanoidModel.ArmPose.EMPTY;
            };
        }
        ItemStack itemstack = entity.m_21120_(pHand);
        if (itemstack.m_41619_()) {
            return HumanoidModel.ArmPose.EMPTY;
        } else {
            // CROSSBOW_HOLD is chosen when CrossbowItem.m_40932_ accepts the stack and f_20911_ is
            // false, before any use-animation check.
            if (!entity.f_20911_ && itemstack.m_41720_() instanceof CrossbowItem && CrossbowItem.m_40932_(itemstack)) {
                return HumanoidModel.ArmPose.CROSSBOW_HOLD;
            }
            // Applies only when pHand equals m_7655_() and m_21212_() is above zero. An animation
            // with no case here yields null and falls through to the extension check instead of
            // returning.
            if (entity.m_7655_() == pHand && entity.m_21212_() > 0) {
                HumanoidModel.ArmPose armPose = switch (itemstack.m_41780_()) {
                    case BLOCK -> HumanoidModel.ArmPose.BLOCK;
                    case BOW -> HumanoidModel.ArmPose.BOW_AND_ARROW;
                    case SPEAR -> HumanoidModel.ArmPose.THROW_SPEAR;
                    case CROSSBOW -> HumanoidModel.ArmPose.CROSSBOW_CHARGE;
                    case SPYGLASS -> HumanoidModel.ArmPose.SPYGLASS;
                    case TOOT_HORN -> HumanoidModel.ArmPose.TOOT_HORN;
                    default -> null;
                };
                if (armPose != null) return armPose;
            }
        }
        // Reached for a non-empty stack with no earlier match. A null from the extension leaves
        // the default ITEM pose.
        HumanoidModel.ArmPose forgeArmPose = IClientItemExtensions.of(itemstack).getArmPose(entity, pHand, itemstack);
        if (forgeArmPose != null) return forgeArmPose;
        return HumanoidModel.ArmPose.ITEM;
    }

    @Override
    @NotNull
    public ResourceLocation getTextureLocation(LuminousValentineEntity entity) {
        return entity.getTextureLocation();
    }
}
