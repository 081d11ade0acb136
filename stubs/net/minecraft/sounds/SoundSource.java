// Stand-in for Minecraft 1.19.2's net.minecraft.sounds.SoundSource: the volume channels.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    HOSTILE,
    NEUTRAL,
    PLAYERS
}
