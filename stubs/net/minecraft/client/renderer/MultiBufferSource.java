// Stand-in for Minecraft 1.19.2's net.minecraft.client.renderer.MultiBufferSource: the buffers passed through a render; nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
