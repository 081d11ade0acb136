// Stand-in for Minecraft 1.19.2's com.mojang.blaze3d.vertex.VertexConsumer: a vertex sink; the stand-in renderers draw nothing into it.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
