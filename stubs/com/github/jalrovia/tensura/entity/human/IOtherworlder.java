// Stand-in for the host mod's IOtherworlder.
package com.github.jalrovia.tensura.entity.human;

import com.github.jalrovia.manascore.api.skills.ManasSkill;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public interface IOtherworlder {
    List<ManasSkill> getUniqueSkills();

    ResourceLocation getTextureLocation();

    boolean shouldAttackPlayer(LivingEntity player);
}
