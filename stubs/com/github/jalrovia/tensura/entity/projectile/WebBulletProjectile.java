// Stand-in for the host mod's web bullet.
package com.github.jalrovia.tensura.entity.projectile;

import com.github.jalrovia.tensura.registry.entity.TensuraEntityTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WebBulletProjectile extends TensuraProjectile {
    private ItemStack stack = ItemStack.f_41583_;
    private boolean flag;

    public WebBulletProjectile(EntityType<? extends WebBulletProjectile> type, Level level) {
        super(type, level);
    }

    public WebBulletProjectile(Level level, LivingEntity owner, boolean flag, ItemStack stack) {
        super(TensuraEntityTypes.WEB_BULLET.get(), level, owner);
        this.flag = flag;
        this.stack = stack;
    }

    @Override
    protected String damageId() {
        return "tensura.web_bullet";
    }

    public ItemStack getStack() {
        return this.stack;
    }

    public boolean getFlag() {
        return this.flag;
    }
}
