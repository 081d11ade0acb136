// Stand-in for Minecraft 1.19.2's net.minecraft.server.level.ServerBossEvent: a boss bar and the players who see it.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(Mth.m_14062_(), name, color, overlay);
    }

    public void m_6543_(ServerPlayer player) {
        this.players.add(player);
    }

    public void m_6539_(ServerPlayer player) {
        this.players.remove(player);
    }

    public Collection<ServerPlayer> m_8324_() {
        return Set.copyOf(this.players);
    }
}
