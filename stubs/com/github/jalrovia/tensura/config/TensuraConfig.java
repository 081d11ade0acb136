// Stand-in for the host mod's TensuraConfig.
package com.github.jalrovia.tensura.config;

import java.util.function.Supplier;

public class TensuraConfig {
    public static final TensuraConfig INSTANCE = new TensuraConfig();
    public final EntitiesConfig entitiesConfig = new EntitiesConfig();

    public static class EntitiesConfig {
        /**
         * Always 20.0 in this stub; the host mod reads this value from its config file.
         */
        public final Value<Double> tamedWanderRadius = new Value<>(20.0);
    }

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
