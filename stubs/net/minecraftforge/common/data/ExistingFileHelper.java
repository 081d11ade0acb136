// Stand-in for Forge's ExistingFileHelper: tells whether a resource exists in the given resource folders (everything exists when disabled).
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> roots;
    private final boolean enabled;

    /** roots: folders laid out as assets/<ns>/... and data/<ns>/... */
    public ExistingFileHelper(Collection<Path> roots, boolean enabled) {
        this.roots = List.copyOf(roots);
        this.enabled = enabled;
    }

    /** packFolder is "assets" or "data"; looks for <root>/<packFolder>/<ns>/<prefix>/<path><suffix>. */
    public boolean exists(ResourceLocation loc, String packFolder, String suffix, String prefix) {
        if (!enabled) {
            return true;
        }
        for (Path root : roots) {
            if (Files.exists(root.resolve(packFolder).resolve(loc.m_135827_()).resolve(prefix).resolve(loc.m_135815_() + suffix))) {
                return true;
            }
        }
        return false;
    }
}
