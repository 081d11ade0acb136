// Stand-in for GeckoLib 3's AnimationBuilder.
package software.bernie.geckolib3.core.builder;

import java.util.*;

public class AnimationBuilder {
    private final List<RawAnimation> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, ILoopType loopType) {
        this.animations.add(new RawAnimation(animationName, loopType));
        return this;
    }

    public List<RawAnimation> getRawAnimationList() {
        return this.animations;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationBuilder builder && builder.animations.equals(this.animations);
    }

    @Override
    public int hashCode() {
        return this.animations.hashCode();
    }

    public record RawAnimation(String animationName, ILoopType loopType) {
    }
}
