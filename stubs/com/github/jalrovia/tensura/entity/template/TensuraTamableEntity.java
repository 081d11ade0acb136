// Stand-in for the host mod's TensuraTamableEntity.
package com.github.jalrovia.tensura.entity.template;

import net.minecraft.core.BlockPos;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

public abstract class TensuraTamableEntity extends TamableAnimal implements NeutralMob {
    private boolean wandering;
    private BlockPos wanderPos;

    protected TensuraTamableEntity(EntityType<? extends TensuraTamableEntity> type, Level level) {
        super(type, level);
    }

    public boolean shouldHeal() {
        return this.m_21223_() < this.m_21233_();
    }

    public boolean isWandering() {
        return this.wandering;
    }

    public BlockPos getWanderPos() {
        return this.wanderPos != null ? this.wanderPos : this.m_20183_();
    }

    public boolean canSleep() {
        return true;
    }

    public boolean shouldSwim() {
        return true;
    }

    public boolean shouldCountMotionBlock() {
        return true;
    }

    public boolean isOverWater(Entity entity) {
        BlockPos ground = this.getGround(entity, entity.m_20183_());
        return entity.f_19853_.m_8055_(ground.m_7495_()).m_60767_() == Material.WATER;
    }

    public BlockPos getGround(Entity entity, BlockPos pos) {
        while (pos.m_123342_() > entity.f_19853_.m_141937_() && entity.f_19853_.m_8055_(pos.m_7495_()).m_60795_()) {
            pos = pos.m_7495_();
        }
        return pos;
    }

    public Vec3 getBlockGrounding(Entity entity, Vec3 from) {
        RandomSource random = entity.m_217043_();
        BlockPos spot = new BlockPos(from.f_82479_ + random.m_188503_(21) - 10, from.f_82480_, from.f_82481_ + random.m_188503_(21) - 10);
        return Vec3.m_82512_(this.getGround(entity, spot));
    }

    public Vec3 getBlockInViewAway(Entity entity, Vec3 from, float extraHeight) {
        RandomSource random = entity.m_217043_();
        float yaw = (entity.m_146908_() + random.m_188503_(181) - 90.0F) * ((float) Math.PI / 180.0F);
        double distance = 10 + random.m_188503_(10);
        BlockPos spot = new BlockPos(from.f_82479_ - Mth.m_14031_(yaw) * distance, from.f_82480_, from.f_82481_ + Mth.m_14089_(yaw) * distance);
        BlockPos ground = this.getGround(entity, spot);
        return new Vec3(spot.m_123341_() + 0.5D, ground.m_123342_() + 4 + random.m_188503_(6) + extraHeight, spot.m_123343_() + 0.5D);
    }

    public static class SleepLookControl extends LookControl {
        public SleepLookControl(TensuraTamableEntity entity) {
            super(entity);
        }

        @Override
        public void m_8128_() {
            if (!this.f_24937_.m_5803_()) {
                super.m_8128_();
            }
        }
    }

    public static class SleepMoveControl extends MoveControl {
        public SleepMoveControl(TensuraTamableEntity entity) {
            super(entity);
        }

        @Override
        public void m_8126_() {
            if (this.f_24974_.m_5803_()) {
                this.f_24981_ = Operation.WAIT;
            } else {
                super.m_8126_();
            }
        }
    }

    public static class TensuraOwnerHurtByTargetGoal extends OwnerHurtByTargetGoal {
        public TensuraOwnerHurtByTargetGoal(TensuraTamableEntity entity) {
            super(entity);
        }
    }

    public static class TensuraOwnerHurtTargetGoal extends OwnerHurtTargetGoal {
        public TensuraOwnerHurtTargetGoal(TensuraTamableEntity entity) {
            super(entity);
        }
    }

    public static class TensuraHurtByTargetGoal extends HurtByTargetGoal {
        public TensuraHurtByTargetGoal(TensuraTamableEntity entity, Class<?>... toIgnoreDamage) {
            super(entity, toIgnoreDamage);
        }
    }
}
