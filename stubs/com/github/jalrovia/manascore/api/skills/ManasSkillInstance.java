// Stand-in for the host library's ManasSkillInstance.
package com.github.jalrovia.manascore.api.skills;

import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private boolean toggled;
    private int presses;
    private int holds;

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return this.skill;
    }

    public boolean canInteractSkill(LivingEntity entity) {
        return entity.m_6084_();
    }

    /**
     * Here presses and holds are only counted; the library's instance hands both calls on to its
     * skill.
     */
    public void onPressed(LivingEntity entity) {
        this.presses++;
    }

    public void onHeld(LivingEntity entity, int heldTicks) {
        this.holds++;
    }

    public boolean isToggled() {
        return this.toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public int getPresses() {
        return this.presses;
    }

    public int getHolds() {
        return this.holds;
    }
}
