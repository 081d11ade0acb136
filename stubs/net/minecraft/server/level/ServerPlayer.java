// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    /**
     * The game mode is fixed at SURVIVAL, so both checks below give false.
     */
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public boolean m_7500_() {
        return this.gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return this.gameMode == GameType.SPECTATOR;
    }
}
