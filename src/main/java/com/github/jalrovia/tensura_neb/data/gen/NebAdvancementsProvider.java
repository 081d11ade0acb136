/*
 * Generates a chain of three challenge advancements, each earned by killing one of this mod's
 * entities: the ogre-fight Rimuru, then Carrion, then Luminous Valentine. Each advancement is the
 * parent of the next. registerAdvancements first stores the consumer and file helper in fields,
 * because the helpers save through those fields rather than through parameters. The first
 * advancement is built inline. The other two go through add, which derives translation keys from
 * the id path, and then through addBuilder, which sets display, requirements and criteria and
 * saves. createList and playerKilledEntityTrigger produce the criteria lists these helpers take.
 */
package com.github.jalrovia.tensura_neb.data.gen;

import com.github.jalrovia.tensura.registry.items.TensuraConsumableItems;
import com.github.jalrovia.tensura_neb.TensuraNeb;
import com.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import com.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.ImpossibleTrigger;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;

public class NebAdvancementsProvider extends AdvancementProvider {

    /**
     * These two fields stay null until registerAdvancements runs. A helper called before then
     * would hand null to save.
     */
    private ExistingFileHelper fileHelper;
    private Consumer<Advancement> consumer;
    /**
     * Each id's path also selects the advancement's translation keys, as in
     * tensura_neb.advancements.lion_king.title.
     */
    public static final ResourceLocation MONSTER_RULER = new ResourceLocation(TensuraNeb.MOD_ID, "monster_ruler");
    public static final ResourceLocation LION_KING = new ResourceLocation(TensuraNeb.MOD_ID, "lion_king");
    public static final ResourceLocation QUEEN_OF_NIGHTMARES = new ResourceLocation(TensuraNeb.MOD_ID, "queen_of_nightmares");

    public NebAdvancementsProvider(GatherDataEvent gatherDataEvent) {
        this(gatherDataEvent.getGenerator(), gatherDataEvent.getExistingFileHelper());
    }

    public NebAdvancementsProvider(DataGenerator generator, ExistingFileHelper fileHelper) {
        super(generator, fileHelper);
    }

    protected void registerAdvancements(@NotNull Consumer<Advancement> consumer, @NotNull ExistingFileHelper fileHelper) {
        // Both fields are set before any helper call, because addBuilder and the third add read
        // them when saving.
        this.consumer = consumer;
        this.fileHelper = fileHelper;


        // The root advancement is built inline: chilled slime icon, a stone texture from the
        // tensura namespace as background, and one criterion named "rimuru". It is saved under
        // tensura_neb:monster_ruler, which matches MONSTER_RULER.
        Advancement monsterRuler = Advancement.Builder.m_138353_()
                .m_138371_(TensuraConsumableItems.CHILLED_SLIME.get(), Component.m_237115_("tensura_neb.advancements.monster_ruler.title"), Component.m_237115_("tensura_neb.advancements.monster_ruler.description"), new ResourceLocation("tensura", "textures/block/cream_labyrinth_stone.png"), FrameType.CHALLENGE, true, true, false)
                .m_138386_("rimuru", playerKilledEntityTrigger(NebEntityTypes.RIMURU_OGRE_FIGHT.get()))
                .m_138389_(consumer, String.format("%s:monster_ruler", TensuraNeb.MOD_ID));

        // Passing the Advancement object picks the add overload that links by object. The null
        // background would be dropped anyway, since a parent is present. The criteria are the
        // single map {"entities" → kill Carrion}.
        Advancement lionKing = add(LION_KING, NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get(), monsterRuler, null, FrameType.CHALLENGE, true, true, true, null, createList(new ArrayList<>(List.of("entities")), new ArrayList<>(List.of(playerKilledEntityTrigger(NebEntityTypes.CARRION.get())))));

        // This one hangs under lionKing in the same way, with a single "entities" criterion for
        // killing Luminous Valentine.
        add(QUEEN_OF_NIGHTMARES, NebItems.NIGHT_ROSE.get(), lionKing, null, FrameType.CHALLENGE, true, true, true, null, createList(new ArrayList<>(List.of("entities")), new ArrayList<>(List.of(playerKilledEntityTrigger(NebEntityTypes.LUMINOUS_VALENTINE.get())))));
    }

    /**
     * Links the parent first. The background is used only when there is no parent, and a null
     * frame type becomes GOAL. Requirements are set only when given. A null or empty criteria list
     * gets one "custom" ImpossibleTrigger, so the advancement still has a criterion. The builder
     * is saved under namespace:path rebuilt from resourceLocation, for example
     * tensura_neb:lion_king, and returned so the caller can finish it.
     */
    private Advancement.Builder addBuilder(ResourceLocation resourceLocation, ItemLike displayItem, @Nullable Advancement parent, Component title, Component description, @Nullable ResourceLocation background, @Nullable FrameType frameType, boolean showToast, boolean announceInChat, boolean hidden, @Nullable RequirementsStrategy requirements, @Nullable List<Map<String, CriterionTriggerInstance>> criterion) {
        Advancement.Builder advancementBuilder = Advancement.Builder.m_138353_();
        if (parent != null) {
            advancementBuilder.m_138398_(parent);
        }
        advancementBuilder.m_138371_(displayItem, title, description, parent == null ? background : null, frameType == null ? FrameType.GOAL : frameType, showToast, announceInChat, hidden);
        if (requirements != null) {
            advancementBuilder.m_138360_(requirements);
        }

        if (criterion == null || criterion.isEmpty()) {
            advancementBuilder.m_138386_("custom", new ImpossibleTrigger.TriggerInstance());
        } else {
            for (Map<String, CriterionTriggerInstance> map : criterion) {
                // Keys from every map are added to the one builder, and each value is wrapped in a
                // Criterion.
                map.forEach((key, value) -> advancementBuilder.m_138383_(key, new Criterion(value)));
            }
        }

        advancementBuilder.save(consumer, new ResourceLocation(String.format("%s:%s", resourceLocation.m_135827_(), resourceLocation.m_135815_())), fileHelper);
        return advancementBuilder;
    }

    private Advancement add(ResourceLocation location, ItemLike displayItem, @Nullable Advancement parent, @Nullable ResourceLocation background, @Nullable FrameType frameType, boolean showToast, boolean announceInChat, boolean hidden, @Nullable RequirementsStrategy requirements, @Nullable List<Map<String, CriterionTriggerInstance>> criterion) {
        // The namespace in the key is always tensura_neb, whatever namespace the location has.
        // Only the path varies.
        Component title = Component.m_237115_("tensura_neb.advancements." + location.m_135815_() + ".title");
        Component description = Component.m_237115_("tensura_neb.advancements." + location.m_135815_() + ".description");

        return this.addBuilder(location, displayItem, parent, title, description, background, frameType, showToast, announceInChat, hidden, requirements, criterion).m_138403_(location);
    }

    /**
     * Takes the parent as an id instead of an object, builds the same title and description keys,
     * and forwards to the overload that takes them.
     */
    private Advancement add(ResourceLocation location, ItemLike displayItem, @Nullable ResourceLocation parent, @Nullable ResourceLocation background, @Nullable FrameType frameType, boolean showToast, boolean announceInChat, boolean hidden, @Nullable RequirementsStrategy requirements, @Nullable List<Map<String, CriterionTriggerInstance>> criterion) {
        Component title = Component.m_237115_("tensura_neb.advancements." + location.m_135815_() + ".title");
        Component description = Component.m_237115_("tensura_neb.advancements." + location.m_135815_() + ".description");

        return this.add(location, displayItem, parent, title, description, background, frameType, showToast, announceInChat, hidden, requirements, criterion);
    }

    /**
     * Mirrors addBuilder, but links the parent by id through m_138396_ and returns the result of
     * m_138403_ rather than the builder.
     */
    private Advancement add(ResourceLocation resourceLocation, ItemLike displayItem, @Nullable ResourceLocation parent, Component title, Component description, @Nullable ResourceLocation background, @Nullable FrameType frameType, boolean showToast, boolean announceInChat, boolean hidden, @Nullable RequirementsStrategy requirements, @Nullable List<Map<String, CriterionTriggerInstance>> criterion) {
        Advancement.Builder advancementBuilder = Advancement.Builder.m_138353_();
        if (parent != null) {
            advancementBuilder.m_138396_(parent);
        }
        advancementBuilder.m_138371_(displayItem, title, description, parent == null ? background : null, frameType == null ? FrameType.GOAL : frameType, showToast, announceInChat, hidden);
        if (requirements != null) {
            advancementBuilder.m_138360_(requirements);
        }

        if (criterion == null || criterion.isEmpty()) {
            advancementBuilder.m_138386_("custom", new ImpossibleTrigger.TriggerInstance());
        } else {
            for (Map<String, CriterionTriggerInstance> map : criterion) {
                map.forEach((key, value) -> advancementBuilder.m_138383_(key, new Criterion(value)));
            }
        }

        advancementBuilder.save(consumer, new ResourceLocation(String.format("%s:%s", resourceLocation.m_135827_(), resourceLocation.m_135815_())), fileHelper);
        return advancementBuilder.m_138403_(resourceLocation);
    }

    /**
     * Pairs keys[i] with values[i], each in its own single-entry map. For example, ["entities"]
     * and [kill Carrion] give [{entities → kill Carrion}]. Two empty lists give an empty list,
     * which the helpers turn into the impossible trigger.
     */
    private List<Map<String, CriterionTriggerInstance>> createList(List<String> keys, List<CriterionTriggerInstance> values) {
        // Mismatched sizes throw before any map is built. For example, one key with two values
        // reports 'keys' is 1, 'values' is 2.
        if (keys.size() != values.size())
            throw new ArrayIndexOutOfBoundsException(String.format("Array sizes do not match: 'keys' is %s, 'values' is %s", keys.size(), values.size()));
        List<Map<String, CriterionTriggerInstance>> list = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            Map<String, CriterionTriggerInstance> map = new HashMap<>();
            map.put(keys.get(i), values.get(i));
            list.add(map);
        }

        return list;
    }

    /**
     * Builds an entity predicate from the given type and wraps it in a KilledTrigger instance, so
     * the criterion concerns only that one entity type.
     */
    private KilledTrigger.TriggerInstance playerKilledEntityTrigger(EntityType<?> entity) {
        EntityPredicate predicate = EntityPredicate.Builder.m_36633_()
                .m_36636_(entity)
                .m_36662_();
        return KilledTrigger.TriggerInstance.m_152108_(predicate);
    }

}
