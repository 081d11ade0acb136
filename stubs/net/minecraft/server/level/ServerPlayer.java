// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public boolean m_143403_(GameType gameMode) {
        if (gameMode == this.gameMode) {
            return false;
        }
        this.gameMode = gameMode;
        Abilities abilities = this.m_150110_();
        abilities.f_35934_ = gameMode == GameType.CREATIVE || gameMode == GameType.SPECTATOR;
        abilities.f_35936_ = abilities.f_35934_;
        abilities.f_35937_ = gameMode == GameType.CREATIVE;
        abilities.f_35935_ = gameMode == GameType.SPECTATOR || abilities.f_35935_ && abilities.f_35936_;
        return true;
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
