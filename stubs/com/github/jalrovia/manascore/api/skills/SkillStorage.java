// Stand-in for the host library's per-entity skill storage: the skills an entity has learned, by skill.
package com.github.jalrovia.manascore.api.skills;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class SkillStorage {
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();
    private int syncs;

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) {
        return Optional.ofNullable(this.skills.get(skill));
    }

    /** Learns the skill if it is new; returns the entity's instance of it. */
    public ManasSkillInstance learnSkill(ManasSkill skill) {
        return this.skills.computeIfAbsent(skill, ManasSkillInstance::new);
    }

    /** Counts the syncs; there is no client to send them to. */
    public void syncChanges() {
        this.syncs++;
    }

    public int getSyncCount() {
        return this.syncs;
    }
}
