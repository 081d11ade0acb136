// Stand-in for Minecraft 1.19.2's NumberProvider: a number used by loot (rolls).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement serialize();
}
