// Stand-in for Minecraft's ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = create("player", "main");
    public static final ModelLayerLocation f_171164_ = create("player", "inner_armor");
    public static final ModelLayerLocation f_171165_ = create("player", "outer_armor");
    public static final ModelLayerLocation f_171166_ = create("player_slim", "main");
    public static final ModelLayerLocation f_171167_ = create("player_slim", "inner_armor");
    public static final ModelLayerLocation f_171168_ = create("player_slim", "outer_armor");

    /**
     * Unlike Minecraft, this stub does not record each layer in a shared set.
     */
    private static ModelLayerLocation create(String model, String layer) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
    }
}
