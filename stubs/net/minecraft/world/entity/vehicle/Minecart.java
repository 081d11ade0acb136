// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.vehicle.Minecart: a rideable minecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

public class Minecart extends AbstractMinecart {
    private static final EntityType<Minecart> TYPE = EntityType.Builder.<Minecart>m_20704_(Minecart::new, MobCategory.MISC).m_20699_(0.98F, 0.7F).m_20712_("minecart");

    public Minecart(EntityType<?> type, Level level) {
        super(type, level);
    }

    public Minecart(Level level, double x, double y, double z) {
        this(TYPE, level);
        this.m_6034_(x, y, z);
    }
}
