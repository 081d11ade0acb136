// Stand-in for GeckoLib 3's AnimationProcessor.
package software.bernie.geckolib3.core.processor;

import java.util.*;

/**
 * Stores bones only; GeckoLib's processor also animates them.
 */
public class AnimationProcessor {
    private final Map<String, IBone> bones = new LinkedHashMap<>();

    public void registerModelRenderer(IBone bone) {
        this.bones.put(bone.getName(), bone);
    }

    public void clearModelRendererList() {
        this.bones.clear();
    }

    public IBone getBone(String boneName) {
        return this.bones.get(boneName);
    }

}
