/*
 * Generates item model files for the three spawn eggs, each one a child of the vanilla spawn egg
 * template.
 */
package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.tensura_neb.TensuraNeb;
import com.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NebItemModelProvider extends ItemModelProvider {
    public NebItemModelProvider(GatherDataEvent gatherDataEvent) {
        super(gatherDataEvent.getGenerator(), TensuraNeb.MOD_ID, gatherDataEvent.getExistingFileHelper());
    }

    @Override
    protected void registerModels() {
        spawnEggItem(NebItems.RIMURU_OGRE_FIGHT_SPAWN_EGG);
        spawnEggItem(NebItems.CARRION_SPAWN_EGG);
        spawnEggItem(NebItems.LUMINOUS_SPAWN_EGG);
    }

    /**
     * The model id uses the fixed tensura_neb namespace plus the item's registry path, so an item
     * registered as tensura_neb:x_spawn_egg gets the model tensura_neb:x_spawn_egg. item.get()
     * needs the item to be registered first.
     */
    public void spawnEggItem(RegistryObject<Item> item) {
        this.withExistingParent("tensura_neb:" + ForgeRegistries.ITEMS.getKey(item.get()).m_135815_(), new ResourceLocation("minecraft:item/template_spawn_egg"));
    }
}
