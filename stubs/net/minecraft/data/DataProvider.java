// Stand-in for Minecraft 1.19.2's net.minecraft.data.DataProvider: one generator step that writes files; saveStable writes pretty JSON.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** run */
    void m_213708_(CachedOutput output) throws IOException;

    /** getName */
    String m_6055_();

    static void saveStable(CachedOutput output, JsonElement json, Path path) throws IOException {
        output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
    }
}
