// Stand-in for Minecraft 1.19.2's net.minecraft.data.DataGenerator: runs its providers, which write under the output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** getOutputFolder */
    public Path m_123916_() {
        return outputFolder;
    }

    /** addProvider: kept only when run is true */
    public void m_236039_(boolean run, DataProvider provider) {
        if (run) {
            providers.add(provider);
        }
    }

    /** Runs each provider in the order added; files whose bytes are unchanged are not rewritten. */
    public void run() throws IOException {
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
