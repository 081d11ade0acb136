// Stand-in for the host mod's Abnormal Condition Nullification skill.
package com.github.jalrovia.tensura.ability.skill.resist;

import java.util.List;
import net.minecraft.world.effect.*;

public class AbnormalConditionNullification {
    public static List<MobEffect> getAbnormalEffects() {
        return List.of(MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19604_, MobEffects.f_19610_);
    }
}
