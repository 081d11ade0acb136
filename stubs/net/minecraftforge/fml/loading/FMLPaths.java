// Stand-in for Forge's FMLPaths: the config folder under the game folder (property "forge.gameDir", default ./run, or setGameDir).
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    CONFIGDIR("config");

    private static volatile Path gameDir;
    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    /** Stand-in setter used by the start; null goes back to the property or ./run. */
    public static void setGameDir(Path dir) {
        gameDir = dir;
    }

    private static Path getGameDir() {
        Path dir = gameDir;
        return dir != null ? dir : Paths.get(System.getProperty("forge.gameDir", "run"));
    }

    public Path get() {
        return getGameDir().resolve(relative);
    }
}
