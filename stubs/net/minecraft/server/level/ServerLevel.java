// Stand-in for Minecraft 1.19.2's net.minecraft.server.level.ServerLevel: the server level; tick() ticks every entity; every player sees every entity.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** A test creates one with {@code new ServerLevel()} and adds entities with m_7967_. */
public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        return this.entityByUuid(uuid);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return this.m_45976_(ServerPlayer.class, null);
    }

    public boolean m_8834_(ServerPlayer player) {
        return this.m_7967_(player);
    }

    /** Stand-in for a server tick: counts the game time and ticks each entity still in the level. */
    public void tick() {
        ++this.gameTime;
        for (Entity entity : this.getAllEntities()) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
    }

    /** A player coming in sees every entity, and every player sees a new entity. */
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

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return 0;
    }
}
