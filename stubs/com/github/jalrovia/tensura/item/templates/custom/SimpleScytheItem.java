// Stand-in for the host mod's scythe template.
package com.github.jalrovia.tensura.item.templates.custom;

import net.minecraft.world.item.*;

public class SimpleScytheItem extends TieredItem {
    private final int attackDamage;
    private final float attackSpeed;
    private final int secondDamage;

    public SimpleScytheItem(Tier tier, int attackDamage, float attackSpeed, double extra1, double extra2, double extra3, int secondDamage, float secondSpeed, double secondExtra1, double secondExtra2, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
        this.secondDamage = secondDamage;
    }

    public int getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }

    public int getSecondDamage() {
        return secondDamage;
    }
}
