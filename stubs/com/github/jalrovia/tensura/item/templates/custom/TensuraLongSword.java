// Stand-in for the host mod's long sword template: keeps its tier, damage, speed and its three further numbers as given.
package com.github.jalrovia.tensura.item.templates.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;

public class TensuraLongSword extends TieredItem {
    private final int attackDamage;
    private final float attackSpeed;
    private final double[] extraValues;

    public TensuraLongSword(Tier tier, int attackDamage, float attackSpeed, double extra1, double extra2, double extra3, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
        this.extraValues = new double[]{extra1, extra2, extra3};
    }

    public int getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }

    /** The three numbers after the speed, in the order given. */
    public double[] getExtraValues() {
        return extraValues.clone();
    }
}
