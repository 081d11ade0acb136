// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.attributes.AttributeMap: an entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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

    /** Stand-in: the attributes this map has. */
    public Set<Attribute> attributes() {
        return this.instances.keySet();
    }

    public boolean m_22171_(Attribute attribute) {
        return this.instances.containsKey(attribute);
    }

    /** The value, or the attribute's default when the entity does not have it. */
    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = this.instances.get(attribute);
        return instance != null ? instance.m_22135_() : attribute.m_22082_();
    }
}
