// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.ServerLevelAccessor: access to the server level a mob spawns in.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor {
    ServerLevel m_6018_();
}
