// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean m_128441_(String key) {
        return this.tags.containsKey(key);
    }

    public Tag m_128365_(String key, Tag tag) {
        this.tags.put(key, tag);
        return tag;
    }

    public void m_128405_(String key, int value) {
        this.tags.put(key, value);
    }

    public void m_128350_(String key, float value) {
        this.tags.put(key, value);
    }

    public void m_128347_(String key, double value) {
        this.tags.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        this.tags.put(key, value);
    }

    public void m_128359_(String key, String value) {
        this.tags.put(key, value);
    }

    /**
     * Stores the UUID object itself, where Minecraft's writes a four-int array.
     */
    public void m_128362_(String key, UUID value) {
        this.tags.put(key, value);
    }

    public int m_128451_(String key) {
        return this.tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public float m_128457_(String key) {
        return this.tags.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    public double m_128459_(String key) {
        return this.tags.get(key) instanceof Number n ? n.doubleValue() : 0.0D;
    }

    public boolean m_128471_(String key) {
        return this.tags.get(key) instanceof Boolean b && b;
    }

    public String m_128461_(String key) {
        return this.tags.get(key) instanceof String s ? s : "";
    }

    public boolean m_128403_(String key) {
        return this.tags.get(key) instanceof UUID;
    }

    public UUID m_128342_(String key) {
        return (UUID) this.tags.get(key);
    }

    public CompoundTag m_128469_(String key) {
        return this.tags.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        // Only nested compounds are copied; other tags put with m_128365_ stay shared, unlike
        // Minecraft's copy, which copies every tag.
        this.tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
        return copy;
    }

    @Override
    public String toString() {
        // Prints the Java map, not Minecraft's SNBT text.
        return this.tags.toString();
    }
}
