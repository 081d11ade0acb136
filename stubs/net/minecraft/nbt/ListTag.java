// Stand-in for Minecraft 1.19.2's net.minecraft.nbt.ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag m_128728_(int index) {
        return index < this.size() && this.get(index) instanceof CompoundTag t ? t : new CompoundTag();
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        this.forEach(t -> copy.add(t.m_6426_()));
        return copy;
    }
}
