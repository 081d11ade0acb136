// Stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft's, this is not a Goal itself and passes no calls on to the wrapped goal.
 */
public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int m_26012_() {
        return this.priority;
    }

    public Goal m_26015_() {
        return this.goal;
    }

    public boolean m_7620_() {
        return this.running;
    }

    void setRunning(boolean running) {
        this.running = running;
    }
}
