// Stand-in for Forge's mod launcher (cpw.mods.modlauncher): boots the served Mixin library with the mixin configs
// that the mods' manifests name (MixinConfigs) and loads game and mod classes through Mixin's transformer.
package cpw.mods.modlauncher;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    private static TransformingClassLoader loader;

    private Launcher() {
    }

    /** The transforming class loader, with Mixin booted and every mod's mixin config added on first use. */
    public static synchronized ClassLoader loader() {
        if (loader == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (String config : mixinConfigs()) {
                Mixins.addConfiguration(config);
            }
            MixinService.enterDefaultPhase();
            IMixinTransformer transformer = MixinService.transformer();
            loader = new TransformingClassLoader(Launcher.class.getClassLoader(), transformer);
        }
        return loader;
    }

    /** Loads the named class through the transforming loader and runs its static main(String[]). */
    public static void launch(String mainClass, String[] args) throws ReflectiveOperationException {
        Class<?> main = Class.forName(mainClass, true, loader());
        main.getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        try {
            Enumeration<URL> manifests = Launcher.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
            while (manifests.hasMoreElements()) {
                try (InputStream in = manifests.nextElement().openStream()) {
                    String value = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                    if (value != null) {
                        for (String config : value.split(",")) {
                            configs.add(config.trim());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the mods' manifests", e);
        }
        return configs;
    }
}
