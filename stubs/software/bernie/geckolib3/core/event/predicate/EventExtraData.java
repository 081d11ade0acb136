// Part of the stand-in for GeckoLib 3's AnimationEvent.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

abstract class EventExtraData {
    private final List<Object> extraData;

    EventExtraData(List<Object> extraData) {
        this.extraData = extraData;
    }

    public <D> List<D> getExtraDataOfType(Class<D> type) {
        // Unmodifiable here, while GeckoLib returns a fresh mutable list.
        return this.extraData.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
