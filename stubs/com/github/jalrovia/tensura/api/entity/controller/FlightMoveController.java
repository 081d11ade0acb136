// Stand-in for the host mod's FlightMoveController.
package com.github.jalrovia.tensura.api.entity.controller;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class FlightMoveController extends MoveControl {
    private final float speedGeneral;
    private final boolean shouldLookAtTarget;

    public FlightMoveController(Mob mob, float speedGeneral, boolean shouldLookAtTarget) {
        super(mob);
        this.speedGeneral = speedGeneral;
        this.shouldLookAtTarget = shouldLookAtTarget;
    }

    @Override
    public void m_8126_() {
        if (this.f_24981_ == Operation.MOVE_TO) {
            Vec3 way = new Vec3(this.f_24975_ - this.f_24974_.m_20185_(), this.f_24976_ - this.f_24974_.m_20186_(), this.f_24977_ - this.f_24974_.m_20189_());
            if (way.m_82553_() > 1.0E-4) {
                this.f_24974_.m_20256_(way.m_82541_().m_82490_(this.f_24978_ * this.speedGeneral * this.f_24974_.m_21133_(Attributes.f_22279_)));
                if (this.shouldLookAtTarget) {
                    this.f_24974_.m_146922_((float) (Math.atan2(way.f_82481_, way.f_82479_) * 180.0D / Math.PI) - 90.0F);
                }
            }
            this.f_24981_ = Operation.WAIT;
        }
    }
}
