// Stand-in for GeckoLib 3's GeoBone.
package software.bernie.geckolib3.geo.render.built;

import software.bernie.geckolib3.core.processor.IBone;

/**
 * Keeps name, parent, visibility and X/Y rotation; GeckoLib's bone also has cubes, children,
 * pivot, scale and Z rotation.
 */
public class GeoBone implements IBone {
    public final GeoBone parent;
    private final String name;
    private boolean hidden;
    private float rotationX;
    private float rotationY;

    public GeoBone(String name, GeoBone parent) {
        this.name = name;
        this.parent = parent;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public float getRotationX() {
        return this.rotationX;
    }

    @Override
    public float getRotationY() {
        return this.rotationY;
    }

    @Override
    public void setRotationX(float value) {
        this.rotationX = value;
    }

    @Override
    public void setRotationY(float value) {
        this.rotationY = value;
    }
}
