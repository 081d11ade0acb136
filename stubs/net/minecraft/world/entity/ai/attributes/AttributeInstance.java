// Stand-in for Minecraft's AttributeInstance: a base value; nothing here adds modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double m_22115_() {
        return this.baseValue;
    }

    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Only clamps the base value, whereas Minecraft applies modifiers first.
     */
    public double m_22135_() {
        return this.attribute.m_6740_(this.baseValue);
    }

    public void m_22120_(UUID id) {
    }
}
