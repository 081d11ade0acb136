// Stand-in for the host mod's HumanoidNPCEntity: a tamable humanoid with an inventory, which eats, shoots and fights with what it holds.
package com.github.jalrovia.tensura.entity.template;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public abstract class HumanoidNPCEntity extends TensuraTamableEntity implements RangedAttackMob {
    public final SimpleContainer inventory = new SimpleContainer(6);

    protected HumanoidNPCEntity(EntityType<? extends HumanoidNPCEntity> type, Level level) {
        super(type, level);
    }

    /** A shot with the held weapon; with no arrows in this stand-in world it lands at once as the weapon's hit. */
    @Override
    public void m_6504_(LivingEntity target, float power) {
        this.m_21011_(InteractionHand.MAIN_HAND, true);
        this.m_7327_(target);
    }

    /** Eats the first food or drink in the inventory while the predicate holds, healing by the amount. */
    public static class EatingItemGoal extends Goal {
        protected final HumanoidNPCEntity entity;
        protected final Predicate<HumanoidNPCEntity> shouldEat;
        protected final float healAmount;
        private int slot = -1;

        public EatingItemGoal(HumanoidNPCEntity entity, Predicate<HumanoidNPCEntity> shouldEat, float healAmount) {
            this.entity = entity;
            this.shouldEat = shouldEat;
            this.healAmount = healAmount;
        }

        @Override
        public boolean m_8036_() {
            if (!this.shouldEat.test(this.entity)) {
                return false;
            }
            this.slot = -1;
            for (int i = 0; i < this.entity.inventory.m_6643_() && this.slot < 0; i++) {
                UseAnim anim = this.entity.inventory.m_8020_(i).m_41780_();
                this.slot = anim == UseAnim.EAT || anim == UseAnim.DRINK ? i : -1;
            }
            return this.slot >= 0;
        }

        @Override
        public boolean m_8045_() {
            return false;
        }

        @Override
        public void m_8056_() {
            this.entity.inventory.m_6836_(this.slot, ItemStack.f_41583_);
            this.entity.inventory.m_6596_();
            this.entity.m_5634_(this.healAmount);
        }
    }

    /** Throws a held spear (an item used like one) at the target in range every interval. */
    public static class SpearTypeAttackGoal extends RangedBowAttackGoal<HumanoidNPCEntity> {
        private final HumanoidNPCEntity entity;

        public SpearTypeAttackGoal(HumanoidNPCEntity entity, double speedModifier, int attackInterval, float attackRadius) {
            super(entity, speedModifier, attackInterval, attackRadius);
            this.entity = entity;
        }

        @Override
        protected boolean m_25803_() {
            return this.entity.m_21205_().m_41780_() == UseAnim.SPEAR;
        }
    }

    /** Melee whose reach adds the attack range attribute, squared, to the plain reach. */
    public static class NPCMeleeAttackGoal extends MeleeAttackGoal {
        protected final HumanoidNPCEntity npc;

        public NPCMeleeAttackGoal(HumanoidNPCEntity npc, PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(mob, speedModifier, followingTargetEvenIfNotSeen);
            this.npc = npc;
        }

        @Override
        protected double m_6639_(LivingEntity target) {
            double range = this.npc.m_21133_(ForgeMod.ATTACK_RANGE.get());
            return super.m_6639_(target) + range * range;
        }
    }
}
