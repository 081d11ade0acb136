// Stand-in for Forge's mod launcher class loader.
package cpw.mods.modlauncher;

import java.io.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class TransformingClassLoader extends ClassLoader {
    private static final String[] PARENT_PACKAGES = {"java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.apache.logging.", "org.junit.", "org.opentest4j.", "cpw.mods.modlauncher."};
    private final IMixinTransformer transformer;

    static {
        ClassLoader.registerAsParallelCapable();
    }

    public TransformingClassLoader(ClassLoader parent, IMixinTransformer transformer) {
        super("transforming", parent);
        this.transformer = transformer;
    }

    /**
     * Applies only the Mixin transformer to classes outside the listed prefixes, while the real
     * loader runs every registered mod launcher transformer.
     */
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_PACKAGES) {
            if (name.startsWith(prefix)) {
                return super.loadClass(name, resolve);
            }
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = readClass(getParent(), name);
                if (bytes == null) {
                    return super.loadClass(name, resolve);
                }
                bytes = transformer.transformClassBytes(name, name, bytes);
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    static byte[] readClass(ClassLoader from, String name) throws ClassNotFoundException {
        try (InputStream in = from.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
