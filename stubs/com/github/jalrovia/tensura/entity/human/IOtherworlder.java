// Stand-in for the host mod's IOtherworlder: an otherworlder's unique skills, texture and stance toward players.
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
