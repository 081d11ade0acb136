// Stand-in for Minecraft 1.19.2's net.minecraft.client.model.geom.ModelLayers: the player body and armor layers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /** player, main */
    public static final ModelLayerLocation f_171162_ = create("player", "main");
    /** player, inner armor */
    public static final ModelLayerLocation f_171164_ = create("player", "inner_armor");
    /** player, outer armor */
    public static final ModelLayerLocation f_171165_ = create("player", "outer_armor");
    /** slim player, main */
    public static final ModelLayerLocation f_171166_ = create("player_slim", "main");
    /** slim player, inner armor */
    public static final ModelLayerLocation f_171167_ = create("player_slim", "inner_armor");
    /** slim player, outer armor */
    public static final ModelLayerLocation f_171168_ = create("player_slim", "outer_armor");

    private static ModelLayerLocation create(String model, String layer) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
    }
}
