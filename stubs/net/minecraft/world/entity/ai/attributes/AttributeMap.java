// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import javax.annotation.Nullable;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.values().forEach((attribute, value) -> this.instances.put(attribute, new AttributeInstance(attribute, value)));
    }

    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        return this.instances.get(attribute);
    }

    public Set<Attribute> attributes() {
        return this.instances.keySet();
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = this.instances.get(attribute);
        // A missing attribute gives its default here, whereas Minecraft throws.
        return instance != null ? instance.m_22135_() : attribute.m_22082_();
    }
}
