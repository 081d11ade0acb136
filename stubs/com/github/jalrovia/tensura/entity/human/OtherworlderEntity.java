// Stand-in for the host mod's OtherworlderEntity.
package com.github.jalrovia.tensura.entity.human;

import com.github.jalrovia.manascore.api.skills.*;
import com.github.jalrovia.tensura.entity.template.HumanoidNPCEntity;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class OtherworlderEntity extends HumanoidNPCEntity implements IOtherworlder {
    protected OtherworlderEntity(EntityType<? extends OtherworlderEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public List<ManasSkill> getUniqueSkills() {
        return List.of();
    }

    @Override
    public ResourceLocation getTextureLocation() {
        ResourceLocation id = EntityType.m_20613_(this.m_6095_());
        return new ResourceLocation(id.m_135827_(), "textures/entity/" + id.m_135815_() + ".png");
    }

    @Override
    public boolean shouldAttackPlayer(LivingEntity player) {
        return player.m_6084_() && !this.m_21830_(player);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        for (ManasSkill skill : this.getUniqueSkills()) {
            SkillAPI.getSkillsFrom(this).learnSkill(skill);
        }
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }
}
