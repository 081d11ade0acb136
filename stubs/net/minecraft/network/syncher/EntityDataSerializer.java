// Stand-in for Minecraft 1.19.2's net.minecraft.network.syncher.EntityDataSerializer: the value kind of a synched entry.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
