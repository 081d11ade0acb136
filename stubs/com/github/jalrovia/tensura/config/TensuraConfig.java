// Stand-in for the host mod's TensuraConfig: its common config, here only the entity section's tamed wander radius.
package com.github.jalrovia.tensura.config;

import java.util.function.Supplier;

public class TensuraConfig {
    public static final TensuraConfig INSTANCE = new TensuraConfig();
    public final EntitiesConfig entitiesConfig = new EntitiesConfig();

    public static class EntitiesConfig {
        /** Blocks a wandering tamed entity may stray from its wander position. */
        public final Value<Double> tamedWanderRadius = new Value<>(20.0);
    }

    /** A config entry holding its value. */
    public static class Value<T> implements Supplier<T> {
        private final T value;

        public Value(T value) {
            this.value = value;
        }

        @Override
        public T get() {
            return this.value;
        }
    }
}
