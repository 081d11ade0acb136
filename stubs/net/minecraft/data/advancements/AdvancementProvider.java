// Stand-in for Minecraft's AdvancementProvider (Forge's form).
package net.minecraft.data.advancements;

import java.io.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class AdvancementProvider implements DataProvider {
    private final DataGenerator generator;
    protected ExistingFileHelper fileHelper;

    public AdvancementProvider(DataGenerator generator, ExistingFileHelper fileHelper) {
        this.generator = generator;
        this.fileHelper = fileHelper;
    }

    /**
     * Empty here, so a subclass that does not override it writes nothing; Forge's default also
     * emits the vanilla advancement tabs.
     */
    protected void registerAdvancements(Consumer<Advancement> consumer, ExistingFileHelper fileHelper) {
    }

    @Override
    public void m_213708_(CachedOutput output) throws IOException {
        Set<ResourceLocation> ids = new HashSet<>();
        Consumer<Advancement> consumer = advancement -> {
            ResourceLocation id = advancement.getId();
            if (!ids.add(id)) {
                throw new IllegalStateException("Duplicate advancement " + id);
            }
            try {
                DataProvider.saveStable(output, advancement.serializeToJson(), generator.m_123916_().resolve("data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        registerAdvancements(consumer, fileHelper);
    }

    @Override
    public String m_6055_() {
        return "Advancements";
    }
}
