// Stand-in for GeckoLib 3's IBone.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    String getName();

    boolean isHidden();

    void setHidden(boolean hidden);

    float getRotationX();

    float getRotationY();

    void setRotationX(float value);

    void setRotationY(float value);
}
