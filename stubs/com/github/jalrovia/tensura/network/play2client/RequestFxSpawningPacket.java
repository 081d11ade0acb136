// Stand-in for the host mod's packet asking clients to show an effect at an entity.
package com.github.jalrovia.tensura.network.play2client;

import net.minecraft.resources.ResourceLocation;

public record RequestFxSpawningPacket(ResourceLocation effect, int entityId, double x, double y, double z, boolean flag) {
}
