// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.attributes.AttributeSupplier: an entity type's attributes and base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Map.copyOf(values);
    }

    public boolean m_22258_(Attribute attribute) {
        return this.values.containsKey(attribute);
    }

    /** The base value, or the attribute's default when it is not part of this set. */
    public double m_22245_(Attribute attribute) {
        return this.values.getOrDefault(attribute, attribute.m_22082_());
    }

    Map<Attribute, Double> values() {
        return this.values;
    }

    public static Builder m_22244_() {
        return new Builder();
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22266_(Attribute attribute) {
            return this.m_22268_(attribute, attribute.m_22082_());
        }

        public Builder m_22268_(Attribute attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(this.values);
        }
    }
}
