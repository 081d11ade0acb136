// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus: add listeners, register subscribers, post events.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);

    void register(Object target);

    /** Calls each listener whose event type the event is an instance of; returns whether it ended cancelled. */
    boolean post(Event event);
}
