/*
 * Assigns the mod's three boss entity types to entity-type tags for data generation. The event
 * constructor fills in the mod id and file helper and delegates to the three-argument constructor.
 * The base tag provider then calls m_6577_, where each m_206424_ call opens a tag builder and
 * m_126584_ or m_126582_ adds types to it. Eight tags get all three types; two get a single one.
 */
package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.tensura.data.TensuraTags;
import com.github.jalrovia.tensura_neb.TensuraNeb;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.Nullable;

public class NebEntityTypeTagProvider extends EntityTypeTagsProvider {
    /**
     * The file helper may be null, as the annotation allows, and is passed straight to the base
     * provider.
     */
    public NebEntityTypeTagProvider(DataGenerator dataGenerator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(dataGenerator, modId, existingFileHelper);
    }

    /**
     * Used with a GatherDataEvent: the generator and file helper come from the event, and the mod
     * id is always TensuraNeb.MOD_ID.
     */
    public NebEntityTypeTagProvider(GatherDataEvent gatherDataEvent) {
        this(gatherDataEvent.getGenerator(), TensuraNeb.MOD_ID, gatherDataEvent.getExistingFileHelper());
    }

    @Override
    protected void m_6577_() {
        // Each of the following calls adds the same three entity types. HERO_BOSS lists them
        // in another order but adds the same members.
        this.m_206424_(EntityTypeTags.f_144291_).m_126584_(NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get(), NebEntityTypes.RIMURU_OGRE_FIGHT.get());

        this.m_206424_(TensuraTags.EntityTypes.SLIME_WALKABLE_MOBS).m_126584_(NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get(), NebEntityTypes.RIMURU_OGRE_FIGHT.get());
        this.m_206424_(TensuraTags.EntityTypes.DROP_CRYSTAL).m_126584_(NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get(), NebEntityTypes.RIMURU_OGRE_FIGHT.get());
        this.m_206424_(TensuraTags.EntityTypes.HERO_BOSS).m_126584_(NebEntityTypes.RIMURU_OGRE_FIGHT.get(), NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get());

        // These five tags all take the same three types, but there is no shared list, so a new
        // boss must be added to each line separately.
        this.m_206424_(TensuraTags.EntityTypes.NO_FEAR).m_126584_(NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get(), NebEntityTypes.RIMURU_OGRE_FIGHT.get());
        this.m_206424_(TensuraTags.EntityTypes.FULL_GRAVITY_CONTROL).m_126584_(NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get(), NebEntityTypes.RIMURU_OGRE_FIGHT.get());
        this.m_206424_(TensuraTags.EntityTypes.NO_POSSESSION).m_126584_(NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get(), NebEntityTypes.RIMURU_OGRE_FIGHT.get());
        this.m_206424_(TensuraTags.EntityTypes.NO_MIND_CONTROL).m_126584_(NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get(), NebEntityTypes.RIMURU_OGRE_FIGHT.get());
        this.m_206424_(TensuraTags.EntityTypes.NO_CHARISMA).m_126584_(NebEntityTypes.LUMINOUS_VALENTINE.get(), NebEntityTypes.CARRION.get(), NebEntityTypes.RIMURU_OGRE_FIGHT.get());
        // Only LUMINOUS_VALENTINE is UNDEAD and only RIMURU_OGRE_FIGHT is NO_BLOOD; these use the
        // single-type call.
        this.m_206424_(TensuraTags.EntityTypes.UNDEAD).m_126582_(NebEntityTypes.LUMINOUS_VALENTINE.get());
        this.m_206424_(TensuraTags.EntityTypes.NO_BLOOD).m_126582_(NebEntityTypes.RIMURU_OGRE_FIGHT.get());
    }
}
