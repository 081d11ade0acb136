// Stand-in for Forge's net.minecraftforge.fml.loading.FileUtils: makes a directory if it is missing.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileUtils {
    public static Path getOrCreateDirectory(Path dir, String name) {
        try {
            if (!Files.isDirectory(dir)) {
                Files.createDirectories(dir);
            }
            return dir;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot create directory " + name + " at " + dir, e);
        }
    }
}
