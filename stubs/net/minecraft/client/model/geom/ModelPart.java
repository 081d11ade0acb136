// Stand-in for Minecraft 1.19.2's net.minecraft.client.model.geom.ModelPart: no geometry, only the layer it was baked from.
package net.minecraft.client.model.geom;

public class ModelPart {
    private final ModelLayerLocation layer;

    public ModelPart(ModelLayerLocation layer) {
        this.layer = layer;
    }

    public ModelLayerLocation layer() {
        return this.layer;
    }
}
