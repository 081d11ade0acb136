// Stand-in for Minecraft 1.19.2's EntityTypeTagsProvider (Forge constructor): entity type tags written to tags/entity_types.
package net.minecraft.data.tags;

import javax.annotation.Nullable;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityTypeTagsProvider extends TagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(DataGenerator generator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(generator, "entity_types", ForgeRegistries.ENTITY_TYPES::getKey, modId, existingFileHelper);
    }
}
