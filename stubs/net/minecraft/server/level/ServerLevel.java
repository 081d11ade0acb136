// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        return this.entityByUuid(uuid);
    }

    public void tick() {
        for (Entity entity : this.getAllEntities()) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
    }

    /**
     * Calls m_6457_ between the new entity and every player with no distance check, unlike
     * Minecraft's range-based tracking.
     */
    @Override
    protected void onEntityAdded(Entity entity) {
        for (Entity other : this.getAllEntities()) {
            if (entity instanceof ServerPlayer player && other != entity) {
                other.m_6457_(player);
            } else if (other instanceof ServerPlayer player && other != entity) {
                entity.m_6457_(player);
            }
        }
    }

    @Override
    public void onEntityRemoved(Entity entity) {
        super.onEntityRemoved(entity);
        for (Entity other : this.getAllEntities()) {
            if (entity instanceof ServerPlayer player) {
                other.m_6452_(player);
            } else if (other instanceof ServerPlayer player) {
                entity.m_6452_(player);
            }
        }
    }
}
