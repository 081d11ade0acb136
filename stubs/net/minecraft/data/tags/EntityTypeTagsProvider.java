// Stand-in for Minecraft's EntityTypeTagsProvider (Forge constructor).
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
