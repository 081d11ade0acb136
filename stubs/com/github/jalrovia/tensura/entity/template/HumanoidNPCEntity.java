// Stand-in for the host mod's HumanoidNPCEntity.
package com.github.jalrovia.tensura.entity.template;

import java.util.function.Predicate;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public abstract class HumanoidNPCEntity extends TensuraTamableEntity implements RangedAttackMob {
    public final SimpleContainer inventory = new SimpleContainer(6);

    protected HumanoidNPCEntity(EntityType<? extends HumanoidNPCEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_6504_(LivingEntity target, float power) {
        this.m_21011_(InteractionHand.MAIN_HAND, true);
        this.m_7327_(target);
    }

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
