// Stand-in for Minecraft's Item.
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

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public boolean m_5812_(ItemStack stack) {
        return stack.m_41793_();
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    public Rarity m_41460_(ItemStack stack) {
        // Ignores enchantments; Minecraft raises common and uncommon items to rare, and rare to
        // epic, when enchanted.
        return rarity;
    }

    public boolean m_41475_() {
        return fireResistant;
    }

    public int m_41462_() {
        return maxDamage;
    }

    public static class Properties {
        private CreativeModeTab category;
        private Rarity rarity = Rarity.COMMON;
        private boolean fireResistant;
        private int maxDamage;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41499_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
