// Stand-in for Forge's ExistingFileHelper.
package net.minecraftforge.common.data;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> roots;
    private final boolean enabled;

    public ExistingFileHelper(Collection<Path> roots, boolean enabled) {
        this.roots = List.copyOf(roots);
        this.enabled = enabled;
    }

    public boolean exists(ResourceLocation loc, String packFolder, String suffix, String prefix) {
        if (!enabled) {
            return true;
        }
        // Searches only these folders, while Forge also checks vanilla, mod and generated
        // resources.
        for (Path root : roots) {
            if (Files.exists(root.resolve(packFolder).resolve(loc.m_135827_()).resolve(prefix).resolve(loc.m_135815_() + suffix))) {
                return true;
            }
        }
        return false;
    }
}
