// Stand-in for the loader's scan of @Mod.EventBusSubscriber classes.
package net.minecraftforge.fml.javafmlmod;

import java.util.Arrays;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

public final class AutomaticEventSubscriber {
    private AutomaticEventSubscriber() {
    }

    public static void inject(Class<?> subscriber, Dist dist) {
        Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
        if (info == null) {
            throw new IllegalArgumentException(subscriber + " is not an @Mod.EventBusSubscriber");
        }
        // The modid attribute is ignored; Forge also requires it to match the loading mod.
        if (Arrays.asList(info.value()).contains(dist)) {
            info.bus().bus().register(subscriber);
        }
    }
}
