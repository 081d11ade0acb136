// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.attributes.Attribute: a named value kind with its default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;
    private boolean syncable;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double m_22082_() {
        return this.defaultValue;
    }

    public String m_22087_() {
        return this.descriptionId;
    }

    public Attribute m_22084_(boolean syncable) {
        this.syncable = syncable;
        return this;
    }

    public boolean m_22086_() {
        return this.syncable;
    }

    public double m_6740_(double value) {
        return value;
    }
}
