// Stand-in for the host mod's EP capability.
package com.github.jalrovia.tensura.capability.ep;

import com.github.jalrovia.tensura.registry.attribute.TensuraAttributeRegistry;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public class TensuraEPCapability {
    private static final Map<LivingEntity, TensuraEPCapability> DATA = new WeakHashMap<>();
    private double ep;
    private double currentEP;
    private double spiritualHealth;
    private int syncs;

    public static synchronized Optional<TensuraEPCapability> getFrom(LivingEntity entity) {
        return Optional.of(DATA.computeIfAbsent(entity, e -> {
            TensuraEPCapability cap = new TensuraEPCapability();
            cap.spiritualHealth = maxSpiritualHealth(e);
            return cap;
        }));
    }

    private static TensuraEPCapability of(LivingEntity entity) {
        return getFrom(entity).get();
    }

    private static double maxSpiritualHealth(LivingEntity entity) {
        return entity.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get());
    }

    public static double getSpiritualHealth(LivingEntity entity) {
        return of(entity).spiritualHealth;
    }

    public static void healSpiritualHealth(LivingEntity entity, double amount) {
        TensuraEPCapability cap = of(entity);
        cap.spiritualHealth = Math.min(maxSpiritualHealth(entity), cap.spiritualHealth + amount);
    }

    /**
     * This stub only counts the calls; the host mod sends the entity's EP data to clients here.
     */
    public static void sync(LivingEntity entity) {
        of(entity).syncs++;
    }

    public double getEP() {
        return this.ep;
    }

    public void setEP(LivingEntity entity, double ep, boolean update) {
        this.ep = ep;
    }

    public double getCurrentEP() {
        return this.currentEP;
    }

    public void setCurrentEP(LivingEntity entity, double currentEP) {
        this.currentEP = currentEP;
    }

    public double getSpiritualHealth() {
        return this.spiritualHealth;
    }

    public void setSpiritualHealth(double spiritualHealth) {
        this.spiritualHealth = spiritualHealth;
    }

    public int getSyncCount() {
        return this.syncs;
    }
}
