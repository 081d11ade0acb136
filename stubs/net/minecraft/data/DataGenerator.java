// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path m_123916_() {
        return outputFolder;
    }

    public void m_236039_(boolean run, DataProvider provider) {
        if (run) {
            providers.add(provider);
        }
    }

    public void run() throws IOException {
        // Compares the existing file bytes directly and keeps no hash cache, unlike Minecraft's
        // run.
        CachedOutput output = (path, data) -> {
            if (Files.exists(path) && Arrays.equals(Files.readAllBytes(path), data)) {
                return;
            }
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        for (DataProvider provider : providers) {
            provider.m_213708_(output);
        }
    }
}
