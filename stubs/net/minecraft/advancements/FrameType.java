// Stand-in for Minecraft 1.19.2's net.minecraft.advancements.FrameType: an advancement's frame, written by its lower-case name.
package net.minecraft.advancements;

import java.util.Locale;

public enum FrameType {
    TASK, CHALLENGE, GOAL;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
