// Stand-in for Minecraft's ValidationContext.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public class ValidationContext {
    private final List<String> problems = new ArrayList<>();

    /**
     * Unlike Minecraft, problems carry no path.
     */
    public void reportProblem(String problem) {
        problems.add(problem);
    }

    public List<String> getProblems() {
        return List.copyOf(problems);
    }
}
