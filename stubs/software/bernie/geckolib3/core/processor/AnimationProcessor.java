// Stand-in for GeckoLib 3's AnimationProcessor: the bones of a loaded model, by name in file order.
package software.bernie.geckolib3.core.processor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AnimationProcessor {
    private final Map<String, IBone> bones = new LinkedHashMap<>();

    public void registerModelRenderer(IBone bone) {
        this.bones.put(bone.getName(), bone);
    }

    public void clearModelRendererList() {
        this.bones.clear();
    }

    /** The bone of that name, or null. */
    public IBone getBone(String boneName) {
        return this.bones.get(boneName);
    }

    public List<IBone> getModelRendererList() {
        return new ArrayList<>(this.bones.values());
    }
}
