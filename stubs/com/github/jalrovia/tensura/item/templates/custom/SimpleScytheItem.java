// Stand-in for the host mod's scythe template.
package com.github.jalrovia.tensura.item.templates.custom;

import net.minecraft.world.item.*;

public class SimpleScytheItem extends TieredItem {
    private final int attackDamage;
    private final float attackSpeed;
    private final double[] extraValues;
    private final int secondDamage;
    private final float secondSpeed;
    private final double[] secondExtraValues;

    public SimpleScytheItem(Tier tier, int attackDamage, float attackSpeed, double extra1, double extra2, double extra3, int secondDamage, float secondSpeed, double secondExtra1, double secondExtra2, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
        this.extraValues = new double[]{extra1, extra2, extra3};
        this.secondDamage = secondDamage;
        this.secondSpeed = secondSpeed;
        this.secondExtraValues = new double[]{secondExtra1, secondExtra2};
    }

    public int getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }

    public double[] getExtraValues() {
        return extraValues.clone();
    }

    public int getSecondDamage() {
        return secondDamage;
    }

}
