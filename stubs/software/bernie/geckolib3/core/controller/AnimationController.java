// Stand-in for GeckoLib 3's AnimationController.
package software.bernie.geckolib3.core.controller;

import java.util.Map;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder currentAnimation;
    private AnimationState animationState = AnimationState.Stopped;
    private boolean needsReload;
    private double startTick;
    private double tick;
    private Map<String, Double> lengths = Map.of();

    /**
     * The animatable and transition length are ignored; GeckoLib blends into each new animation
     * over the transition ticks.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public void setAnimation(AnimationBuilder builder) {
        if (!this.needsReload && builder.equals(this.currentAnimation)) {
            return;
        }
        this.needsReload = false;
        boolean known = builder.getRawAnimationList().stream().allMatch(a -> this.lengths.containsKey(a.animationName()));
        this.currentAnimation = known ? builder : null;
        this.animationState = known ? AnimationState.Running : AnimationState.Stopped;
        this.startTick = this.tick;
    }

    public void markNeedsReload() {
        this.needsReload = true;
    }

    public AnimationState getAnimationState() {
        return this.animationState;
    }

    public AnimationBuilder getCurrentAnimation() {
        return this.currentAnimation;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Only tracks which animation runs and when it ends; no bone is moved, unlike GeckoLib, which
     * applies keyframes to bones.
     */
    public void process(AnimationEvent<T> event, double tick, Map<String, Double> lengths) {
        this.tick = tick;
        this.lengths = lengths;
        if (this.animationState == AnimationState.Running) {
            var list = this.currentAnimation.getRawAnimationList();
            double length = list.stream().mapToDouble(a -> lengths.get(a.animationName())).sum();
            if (!list.get(list.size() - 1).loopType().isRepeatingAfterEnd() && tick - this.startTick >= length) {
                this.animationState = AnimationState.Stopped;
            }
        }
        event.setController(this);
        if (this.predicate.test(event) == PlayState.STOP) {
            this.currentAnimation = null;
            this.animationState = AnimationState.Stopped;
        }
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
