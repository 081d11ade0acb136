// Stand-in for GeckoLib 3's AnimationEvent.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> extends EventExtraData {
    private final boolean moving;
    private AnimationController<T> controller;

    /**
     * Keeps only the motion flag and extra data; GeckoLib's event also holds the animatable, limb
     * swing and partial tick.
     */
    public AnimationEvent(boolean moving, List<Object> extraData) {
        super(extraData);
        this.moving = moving;
    }

    public boolean isMoving() {
        return this.moving;
    }

    public AnimationController<T> getController() {
        return this.controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }
}
