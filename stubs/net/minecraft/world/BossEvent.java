// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;

/**
 * The constructor drops the UUID, unlike Minecraft's BossEvent, which keeps it as the bar's id.
 */
public abstract class BossEvent {
    protected Component f_18840_;
    protected float f_146638_ = 1.0F;
    protected BossBarColor f_18841_;
    protected BossBarOverlay f_18842_;
    protected boolean f_18843_;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.f_18840_ = name;
        this.f_18841_ = color;
        this.f_18842_ = overlay;
    }

    public Component m_18861_() {
        return this.f_18840_;
    }

    public void m_6456_(Component name) {
        this.f_18840_ = name;
    }

    public float m_142717_() {
        return this.f_146638_;
    }

    public void m_142711_(float progress) {
        this.f_146638_ = progress;
    }

    public BossBarOverlay m_18863_() {
        return this.f_18842_;
    }

    public void m_5648_(BossBarOverlay overlay) {
        this.f_18842_ = overlay;
    }

    public BossEvent m_7005_(boolean darkenScreen) {
        this.f_18843_ = darkenScreen;
        return this;
    }

    public enum BossBarColor {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE
    }

    public enum BossBarOverlay {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20
    }
}
