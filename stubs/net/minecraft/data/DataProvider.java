// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    void m_213708_(CachedOutput output) throws IOException;

    String m_6055_();

    /**
     * Writes keys in the order they were added, whereas Minecraft's sorts them.
     */
    static void saveStable(CachedOutput output, JsonElement json, Path path) throws IOException {
        output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
    }
}
