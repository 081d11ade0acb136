// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.Item: keeps its properties (tab, rarity, fire resistance, durability).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final CreativeModeTab category;
    private final Rarity rarity;
    private final boolean fireResistant;
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.category = properties.category;
        this.rarity = properties.rarity;
        this.fireResistant = properties.fireResistant;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /** getDefaultInstance */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /** isFoil: enchanted stacks glint */
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41793_();
    }

    /** getUseAnimation */
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    /** getItemCategory */
    public CreativeModeTab m_41471_() {
        return category;
    }

    /** getRarity */
    public Rarity m_41460_(ItemStack stack) {
        return rarity;
    }

    /** isFireResistant */
    public boolean m_41475_() {
        return fireResistant;
    }

    /** getMaxDamage (durability) */
    public int m_41462_() {
        return maxDamage;
    }

    public static class Properties {
        private CreativeModeTab category;
        private Rarity rarity = Rarity.COMMON;
        private boolean fireResistant;
        private int maxDamage;

        /** tab */
        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        /** fireResistant */
        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }

        /** rarity */
        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /** durability */
        public Properties m_41499_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
