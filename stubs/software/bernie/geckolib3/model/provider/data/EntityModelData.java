// Stand-in for GeckoLib 3's EntityModelData: an entity's head angles (degrees) for one frame.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
    public float headPitch;
    public float netHeadYaw;
}
