/*
 * Supplies entity attributes and keeps the Night Rose's enchantment floor. entityAttributeEvent
 * pairs each of the three entity types from NebEntityTypes with the attribute set built by that
 * entity's own class. updateTwoHandedLongSwords reacts to every equipment change on a living
 * entity and looks only at the stack being put on. Both read RegistryObject values, so they rely
 * on NebRegistry having hooked up those registers first.
 */
package com.github.jalrovia.tensura_neb.handler;

import com.github.jalrovia.tensura.enchantment.EngravingEnchantment;
import com.github.jalrovia.tensura.registry.enchantment.TensuraEnchantments;
import com.github.jalrovia.tensura_neb.TensuraNeb;
import com.github.jalrovia.tensura_neb.entity.CarrionEntity;
import com.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import com.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TensuraNeb.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NebEntitiesHandler {
    /**
     * Each put call binds one registered type to its attribute builder, so a new entity type needs
     * its own line here.
     */
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        event.put(NebEntityTypes.RIMURU_OGRE_FIGHT.get(), RimuruOgreFightEntity.setAttributes());
        event.put(NebEntityTypes.CARRION.get(), CarrionEntity.setAttributes());
        event.put(NebEntityTypes.LUMINOUS_VALENTINE.get(), LuminousValentineEntity.setAttributes());
    }

    @SubscribeEvent
    public static void updateTwoHandedLongSwords(LivingEquipmentChangeEvent event) {
        // getTo is the stack just equipped. A Night Rose at level 0 or 1 is raised to 2, while
        // level 2 or higher is left as it is, so re-equipping never lowers it.
        ItemStack stack = event.getTo();
        // Night Rose always carries at least Energy Steal II
        if (stack.m_150930_(NebItems.NIGHT_ROSE.get()) && stack.getEnchantmentLevel(TensuraEnchantments.ENERGY_STEAL.get()) < 2)
            EngravingEnchantment.engrave(stack, TensuraEnchantments.ENERGY_STEAL.get(), 2);
    }
}
