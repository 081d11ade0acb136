// Stand-in for Minecraft 1.19.2's ValidationContext: collects the problems found while validating loot tables.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class ValidationContext {
    private final List<String> problems = new ArrayList<>();

    public void reportProblem(String problem) {
        problems.add(problem);
    }

    public List<String> getProblems() {
        return List.copyOf(problems);
    }
}
