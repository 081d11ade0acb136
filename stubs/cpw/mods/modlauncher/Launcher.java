// Stand-in for Forge's mod launcher (cpw.mods.modlauncher).
package cpw.mods.modlauncher;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.jar.Manifest;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    private static TransformingClassLoader loader;

    private Launcher() {
    }

    /**
     * Builds one Mixin-transforming loader on first call and fixes the Mixin side to client,
     * unlike Forge's mod launcher, which sets up its loader through its own launch process.
     */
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
