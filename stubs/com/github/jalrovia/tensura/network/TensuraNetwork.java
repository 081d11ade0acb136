// Stand-in for the host mod's network channel.
package com.github.jalrovia.tensura.network;

import java.util.*;
import net.minecraftforge.network.PacketDistributor;

public class TensuraNetwork {
    public static final Channel INSTANCE = new Channel();

    public record Sent(PacketDistributor.PacketTarget target, Object packet) {
    }

    public static class Channel {
        private final List<Sent> sent = new ArrayList<>();

        /**
         * Records the packet for getSent; a Forge channel would deliver it.
         */
        public synchronized void send(PacketDistributor.PacketTarget target, Object packet) {
            this.sent.add(new Sent(target, packet));
        }

        public synchronized List<Sent> getSent() {
            return new ArrayList<>(this.sent);
        }
    }
}
