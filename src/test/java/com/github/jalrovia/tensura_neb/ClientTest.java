/*
 * Checks what client setup leaves behind. EntityRenderers holds providers for the three bosses,
 * and rendering each boss sets scales, textures, hidden bones, head rotations, held-item poses and
 * arm poses from the entity's state. Every render goes through render, which gives the renderer a
 * fresh PoseStack and no buffer, so only the values the renderers keep afterwards are compared.
 */
package com.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.jalrovia.tensura.entity.client.player.PlayerLikeRenderer;
import com.github.jalrovia.tensura_neb.entity.CarrionEntity;
import com.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import com.github.jalrovia.tensura_neb.entity.client.CarrionRenderer;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.github.jalrovia.tensura_neb.registry.NebItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.model.HumanoidModel.ArmPose;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.processor.AnimationProcessor;

class ClientTest {
    @BeforeAll
    static void loadMod() {
        Game.load();
    }

    /**
     * The pose stack is returned so callers can read the scale on its last entry.
     */
    private static <T extends Entity> PoseStack render(EntityRenderer<T> renderer, T entity) {
        PoseStack pose = new PoseStack();
        renderer.render(entity, 0, 0, pose, null, 0);
        return pose;
    }

    @Test
    void clientSetupRegistersRenderersThatScaleTextureAndPoseEachBoss() {
        var context = new EntityRendererProvider.Context();
        var level = new ServerLevel();
        var carrionType = NebEntityTypes.CARRION.get();
        var luminousType = NebEntityTypes.LUMINOUS_VALENTINE.get();
        var rimuruType = NebEntityTypes.RIMURU_OGRE_FIGHT.get();
        assertTrue(EntityRenderers.providers().keySet().containsAll(List.of(rimuruType, carrionType, luminousType)));
        PoseStack.Pose rimuru = render(EntityRenderers.create(rimuruType, context), rimuruType.m_20615_(level)).last();
        assertEquals(List.of(0.75F, 0.75F, 0.75F), List.of(rimuru.scaleX(), rimuru.scaleY(), rimuru.scaleZ()));

        CarrionRenderer renderer = (CarrionRenderer) EntityRenderers.create(carrionType, context);
        // The processor is fetched once and read after each render, so its bone state reflects the
        // latest render call.
        AnimationProcessor bones = renderer.getGeoModelProvider().getAnimationProcessor();
        var carrion = carrionType.m_20615_(level);
        var shield = new ItemStack(new ShieldItem(new Item.Properties()));
        var halberd = new ItemStack(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get());
        carrion.setPhase(2);
        carrion.m_8061_(EquipmentSlot.MAINHAND, shield);
        carrion.m_8061_(EquipmentSlot.OFFHAND, halberd);
        // The values 30 and 45 come out on the head bone as π/6 and π/4 radians, about X and Y.
        carrion.m_146926_(30);
        carrion.m_5616_(45);
        render(renderer, carrion);
        assertEquals(new ResourceLocation("tensura_neb", "textures/entity/carrion_royal_beast.png"), renderer.texture());
        assertTrue(bones.getBone("halberd").isHidden());
        assertEquals(Math.PI / 6, bones.getBone("head").getRotationX(), 1e-6);
        assertEquals(Math.PI / 4, bones.getBone("head").getRotationY(), 1e-6);
        // held is fetched once and read again after the second render, so the later checks rely on
        // heldItems() returning a map that the renderer updates rather than a snapshot.
        var held = renderer.heldItems();
        assertSame(shield, held.get("rightItem").stack());
        assertEquals(-0.25, held.get("rightItem").pose().z());
        assertSame(halberd, held.get("leftItem").stack());
        assertEquals(0, held.get("leftItem").pose().z());
        carrion.setPhase(1);
        carrion.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        carrion.m_8061_(EquipmentSlot.OFFHAND, shield);
        // After m_21559_(true), leftItem carries the main-hand stack, which is now empty, and the
        // rightItem z flips from -0.25 to 0.25.
        carrion.m_21559_(true);
        render(renderer, carrion);
        assertEquals(new ResourceLocation("tensura_neb", "textures/entity/carrion.png"), renderer.texture());
        assertFalse(bones.getBone("halberd").isHidden());
        assertSame(ItemStack.f_41583_, held.get("leftItem").stack());
        assertEquals(0.25, held.get("rightItem").pose().z());
        // An anonymous subclass forces m_6162_ to true, and the renderer then halves the Y scale
        // to 0.5.
        CarrionEntity baby = new CarrionEntity(carrionType, level) {
            @Override
            public boolean m_6162_() {
                return true;
            }
        };
        assertEquals(0.5F, render(renderer, baby).last().scaleY());

        var luminousRenderer = (PlayerLikeRenderer<LuminousValentineEntity>) EntityRenderers.create(luminousType, context);
        var luminous = luminousType.m_20615_(level);
        luminous.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(NebItems.NIGHT_ROSE.get()));
        // Attack 8 gives THROW_SPEAR to the off hand and leaves the main hand EMPTY; attack 0
        // gives ITEM back to the main hand, where the Night Rose is held.
        luminous.setAttack(8);
        render(luminousRenderer, luminous);
        assertEquals(luminous.getTextureLocation(), luminousRenderer.texture());
        assertEquals(List.of(ArmPose.EMPTY, ArmPose.THROW_SPEAR), List.of(luminousRenderer.armPose(InteractionHand.MAIN_HAND), luminousRenderer.armPose(InteractionHand.OFF_HAND)));
        luminous.setAttack(0);
        render(luminousRenderer, luminous);
        assertEquals(List.of(ArmPose.ITEM, ArmPose.EMPTY), List.of(luminousRenderer.armPose(InteractionHand.MAIN_HAND), luminousRenderer.armPose(InteractionHand.OFF_HAND)));
    }
}
