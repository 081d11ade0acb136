// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.animal.Animal: love time for breeding.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public boolean m_27593_() {
        return this.inLove > 0;
    }

    public void m_27601_(int ticks) {
        this.inLove = ticks;
    }
}
