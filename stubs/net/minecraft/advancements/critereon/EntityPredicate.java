// Stand-in for Minecraft's EntityPredicate (+Builder).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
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

        public static Builder m_36633_() {
            return new Builder();
        }

        public Builder m_36636_(EntityType<?> type) {
            this.type = type;
            return this;
        }

        public EntityPredicate m_36662_() {
            return new EntityPredicate(type);
        }
    }
}
