// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    @Nullable
    private final Item item;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    @Nullable
    private CompoundTag tag;

    public ItemStack(@Nullable ItemLike item) {
        this.item = item == null ? null : item.m_5456_();
    }

    public boolean m_41619_() {
        // Empty only when there is no item; Minecraft's stack is also empty for air or a count of
        // zero or less.
        return item == null;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item other) {
        return item != null && item == other;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item);
        copy.enchantments.putAll(enchantments);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public boolean m_41793_() {
        return !enchantments.isEmpty();
    }

    public UseAnim m_41780_() {
        return m_41619_() ? UseAnim.NONE : item.m_6164_(this);
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

}
