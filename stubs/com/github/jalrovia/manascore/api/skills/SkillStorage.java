// Stand-in for the host library's per-entity skill storage.
package com.github.jalrovia.manascore.api.skills;

import java.util.*;

public class SkillStorage {
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();
    private int syncs;

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) {
        return Optional.ofNullable(this.skills.get(skill));
    }

    public ManasSkillInstance learnSkill(ManasSkill skill) {
        return this.skills.computeIfAbsent(skill, ManasSkillInstance::new);
    }

    /**
     * This stub only counts the calls; the host library sends the changed skills to clients here.
     */
    public void syncChanges() {
        this.syncs++;
    }

    public int getSyncCount() {
        return this.syncs;
    }
}
