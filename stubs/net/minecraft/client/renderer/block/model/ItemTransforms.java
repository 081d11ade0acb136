// Stand-in for Minecraft 1.19.2's net.minecraft.client.renderer.block.model.ItemTransforms: only its transform types.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        NONE,
        THIRD_PERSON_RIGHT_HAND
    }
}
