// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = of("generic.max_health", 20.0D, 1.0D);
    public static final Attribute f_22277_ = of("generic.follow_range", 32.0D, 0.0D);
    public static final Attribute f_22278_ = new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
    public static final Attribute f_22279_ = of("generic.movement_speed", 0.7D, 0.0D);
    public static final Attribute f_22281_ = of("generic.attack_damage", 2.0D, 0.0D);
    public static final Attribute f_22282_ = of("generic.attack_knockback", 0.0D, 0.0D);
    public static final Attribute f_22284_ = of("generic.armor", 0.0D, 0.0D);
    public static final Attribute f_22285_ = of("generic.armor_toughness", 0.0D, 0.0D);

    private static Attribute of(String name, double defaultValue, double min) {
        // Sets no real upper cap, whereas Minecraft caps each attribute, armor at 30.
        return new RangedAttribute("attribute.name." + name, defaultValue, min, Double.MAX_VALUE);
    }
}
