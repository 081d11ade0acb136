// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11687_ = of("f_11687_");
    public static final SoundEvent f_11705_ = of("f_11705_");
    public static final SoundEvent f_11852_ = of("f_11852_");
    public static final SoundEvent f_11862_ = of("f_11862_");
    public static final SoundEvent f_11887_ = of("f_11887_");
    public static final SoundEvent f_11912_ = of("f_11912_");
    public static final SoundEvent f_11913_ = of("f_11913_");
    public static final SoundEvent f_12053_ = of("f_12053_");
    public static final SoundEvent f_12054_ = of("f_12054_");
    public static final SoundEvent f_12317_ = of("f_12317_");
    public static final SoundEvent f_215771_ = of("f_215771_");

    /**
     * Each event's location is minecraft plus the field name, not Minecraft's sound id.
     */
    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
