// Stand-in for Minecraft's RequirementsStrategy.
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    /**
     * Only AND is given; Minecraft also defines OR, which puts all names in one group.
     */
    RequirementsStrategy AND = names -> names.stream().map(n -> new String[]{n}).toArray(String[][]::new);

    String[][] createRequirements(Collection<String> names);
}
