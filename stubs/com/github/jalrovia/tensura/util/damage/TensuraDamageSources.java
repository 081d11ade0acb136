// Stand-in for the host mod's damage sources.
package com.github.jalrovia.tensura.util.damage;

import com.github.jalrovia.manascore.api.skills.ManasSkillInstance;
import javax.annotation.Nullable;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;

public class TensuraDamageSources {
    public static final DamageSource OUT_OF_ENERGY = new DamageSource("tensura.out_of_energy");

    public static DamageSource auraSlash(Entity direct, @Nullable Entity owner, @Nullable ManasSkillInstance skill, double apCost) {
        return new Source("tensura.aura_slash", direct, owner, skill, apCost);
    }

    public static DamageSource holyDamage(Entity attacker) {
        return new Source("tensura.holy_damage", attacker, attacker, null, 0.0);
    }

    public static DamageSource deathBless(Entity attacker) {
        return new Source("tensura.death_bless", attacker, attacker, null, 0.0);
    }

    public static class Source extends IndirectEntityDamageSource {
        @Nullable
        private final ManasSkillInstance skill;
        private final double cost;

        public Source(String msgId, Entity direct, @Nullable Entity owner, @Nullable ManasSkillInstance skill, double cost) {
            super(msgId, direct, owner);
            this.skill = skill;
            this.cost = cost;
        }

        @Nullable
        public ManasSkillInstance getSkill() {
            return this.skill;
        }

    }
}
