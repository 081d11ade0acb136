/*
 * Serves as the mod's entry point, and its constructor runs once when the mod loads. The
 * constructor makes sure the shared config folder exists, then registers the common config. It
 * also hands the mod event bus to the registries and adds two listeners to that bus. generateData
 * only runs during a data-gathering run, where it passes every data provider to the generator.
 * Other classes reach the logger through a static getter.
 */
package com.github.jalrovia.tensura_neb;

import com.github.jalrovia.tensura_neb.data.NebLootTable;
import com.github.jalrovia.tensura_neb.data.gen.NebAdvancementsProvider;
import com.github.jalrovia.tensura_neb.data.gen.NebBlockTagProvider;
import com.github.jalrovia.tensura_neb.data.gen.NebEntityEPProvider;
import com.github.jalrovia.tensura_neb.data.gen.NebEntityTypeTagProvider;
import com.github.jalrovia.tensura_neb.data.gen.NebGearEpProvider;
import com.github.jalrovia.tensura_neb.data.gen.NebItemModelProvider;
import com.github.jalrovia.tensura_neb.data.gen.NebItemTagProvider;
import com.github.jalrovia.tensura_neb.data.gen.NebLanguageProvider;
import com.github.jalrovia.tensura_neb.handler.NebEntitiesHandler;
import com.github.jalrovia.tensura_neb.registry.NebRegistry;

import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.loading.FileUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(TensuraNeb.MOD_ID)
public class TensuraNeb {
    public static final String MOD_ID = "tensura_neb";
    /**
     * Names a folder under the game's config directory, and getConfigFileName reuses it, so the
     * config file lands inside this folder.
     */
    public static final String CONFIG_DIR = "tensura-reincarnated";
    private static final Logger LOGGER = LogManager.getLogger();

    public TensuraNeb() {
        // The folder has to exist before the config is registered, because the registered file
        // path points inside it.
        FileUtils.getOrCreateDirectory(FMLPaths.CONFIGDIR.get().resolve(CONFIG_DIR), CONFIG_DIR);
        // The file name resolves to tensura-reincarnated/neb_common.toml, relative to the config
        // directory.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TensuraNebConfig.SPEC, getConfigFileName("neb_common"));

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registration gets the same mod bus that later carries the attribute and data events.
        NebRegistry.register(bus);

        // Entity attributes come from NebEntitiesHandler, through a listener on the mod bus.
        bus.addListener(NebEntitiesHandler::entityAttributeEvent);

        bus.addListener(this::generateData);
    }

    /**
     * Every provider is passed together with includeServer(), and that includes the language and
     * item model providers.
     */
    private void generateData(GatherDataEvent event) {
        event.getGenerator().m_236039_(event.includeServer(), new NebEntityEPProvider(event));
        event.getGenerator().m_236039_(event.includeServer(), new NebEntityTypeTagProvider(event));
        event.getGenerator().m_236039_(event.includeServer(), new NebLanguageProvider(event));

        event.getGenerator().m_236039_(event.includeServer(), new NebGearEpProvider(event));
        event.getGenerator().m_236039_(event.includeServer(), new NebAdvancementsProvider(event));

        // This instance is kept in a variable because NebItemTagProvider takes it as a constructor
        // argument, so it has to be built first.
        NebBlockTagProvider blockTags = new NebBlockTagProvider(event);
        event.getGenerator().m_236039_(event.includeServer(), blockTags);
        event.getGenerator().m_236039_(event.includeServer(), new NebItemTagProvider(event, blockTags));

        event.getGenerator().m_236039_(event.includeServer(), new NebItemModelProvider(event));
        event.getGenerator().m_236039_(event.includeServer(), new NebLootTable(event));
    }

    private String getConfigFileName(String name) {
        // For example, "neb_common" becomes "tensura-reincarnated/neb_common.toml".
        return String.format("%s/%s.toml", CONFIG_DIR, name);
    }

    public static Logger getLOGGER() {
        return LOGGER;
    }
}
