// Stand-in for the host mod's long sword template.
package com.github.jalrovia.tensura.item.templates.custom;

import net.minecraft.world.item.*;

public class TensuraLongSword extends TieredItem {
    private final int attackDamage;
    private final float attackSpeed;

    public TensuraLongSword(Tier tier, int attackDamage, float attackSpeed, double extra1, double extra2, double extra3, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }

    public int getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
