// Stand-in for Minecraft 1.19.2's RequirementsStrategy: turns criterion names into requirement groups (AND: each alone).
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    RequirementsStrategy AND = names -> names.stream().map(n -> new String[]{n}).toArray(String[][]::new);

    String[][] createRequirements(Collection<String> names);
}
