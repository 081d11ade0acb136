// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        this.goals.add(new WrappedGoal(priority, goal));
        // Sorting by priority means lower numbers are tried first, whereas Minecraft keeps
        // insertion order.
        this.goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
    }

    public Set<WrappedGoal> m_148105_() {
        return new LinkedHashSet<>(this.goals);
    }

    /**
     * There are no disabled flags here, unlike Minecraft's selector, which holds back goals that
     * use one.
     */
    public void m_25373_() {
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.m_7620_() && !wrapped.m_26015_().m_8045_()) {
                this.stop(wrapped);
            }
        }
        for (WrappedGoal wrapped : this.goals) {
            if (!wrapped.m_7620_() && this.flagsFreeFor(wrapped) && wrapped.m_26015_().m_8036_()) {
                for (Goal.Flag flag : wrapped.m_26015_().m_7684_()) {
                    WrappedGoal holder = this.lockedFlags.get(flag);
                    if (holder != null && holder.m_7620_()) {
                        this.stop(holder);
                    }
                    this.lockedFlags.put(flag, wrapped);
                }
                wrapped.setRunning(true);
                wrapped.m_26015_().m_8056_();
            }
        }
        for (WrappedGoal wrapped : new ArrayList<>(this.goals)) {
            if (wrapped.m_7620_()) {
                wrapped.m_26015_().m_8037_();
            }
        }
    }

    private boolean flagsFreeFor(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.m_26015_().m_7684_()) {
            WrappedGoal holder = this.lockedFlags.get(flag);
            if (holder != null && holder.m_7620_() && (holder.m_26012_() <= wrapped.m_26012_() || !holder.m_26015_().m_6767_())) {
                return false;
            }
        }
        return true;
    }

    private void stop(WrappedGoal wrapped) {
        wrapped.setRunning(false);
        wrapped.m_26015_().m_8041_();
        this.lockedFlags.values().removeIf(holder -> holder == wrapped);
    }
}
