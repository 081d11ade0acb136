// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
    CONFIGDIR("config");

    private static volatile Path gameDir;
    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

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
