// Stand-in for Minecraft's FrameType.
package net.minecraft.advancements;

import java.util.Locale;

public enum FrameType {
    TASK, CHALLENGE, GOAL;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
