// Part of the stand-in for GeckoLib 3's AnimationEvent: its extra data, in a non-generic base so a raw AnimationEvent still returns typed lists.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

abstract class EventExtraData {
    private final List<Object> extraData;

    EventExtraData(List<Object> extraData) {
        this.extraData = extraData;
    }

    public <D> List<D> getExtraDataOfType(Class<D> type) {
        return this.extraData.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
