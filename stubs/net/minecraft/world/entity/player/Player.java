// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public abstract boolean m_7500_();

    @Override
    public abstract boolean m_5833_();

    @Override
    public boolean m_6673_(DamageSource source) {
        // Minecraft's check also honours the game rules that turn off drowning, fall, fire and
        // freeze damage; none of them is checked here.
        return super.m_6673_(source) || this.abilities.f_35934_ && !source.m_19378_();
    }
}
