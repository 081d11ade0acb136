// Stand-in for Forge's FileUtils.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.nio.file.*;

public class FileUtils {
    public static Path getOrCreateDirectory(Path dir, String name) {
        try {
            if (!Files.isDirectory(dir)) {
                Files.createDirectories(dir);
            }
            // Returned as given, while Forge returns it absolute and normalized.
            return dir;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot create directory " + name + " at " + dir, e);
        }
    }
}
