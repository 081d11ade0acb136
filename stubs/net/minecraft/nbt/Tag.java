// Stand-in for Minecraft 1.19.2's net.minecraft.nbt.Tag: a value held in an NBT tree.
package net.minecraft.nbt;

public interface Tag {
    /** A deep copy. */
    Tag m_6426_();
}
