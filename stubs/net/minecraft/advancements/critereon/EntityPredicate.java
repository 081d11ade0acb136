// Stand-in for Minecraft 1.19.2's EntityPredicate (+Builder): matches an entity by its type.
package net.minecraft.advancements.critereon;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityPredicate {
    @Nullable
    private final EntityType<?> type;

    EntityPredicate(@Nullable EntityType<?> type) {
        this.type = type;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (type != null) {
            json.addProperty("type", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
        }
        return json;
    }

    public static class Builder {
        @Nullable
        private EntityType<?> type;

        /** entity */
        public static Builder m_36633_() {
            return new Builder();
        }

        /** of(EntityType) */
        public Builder m_36636_(EntityType<?> type) {
            this.type = type;
            return this;
        }

        /** build */
        public EntityPredicate m_36662_() {
            return new EntityPredicate(type);
        }
    }
}
