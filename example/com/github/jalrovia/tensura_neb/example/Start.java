// Start: does the host's part, and no more. Loads the mod as Forge would, through the stand-in launcher (so the
// mixins are woven), posts the loading events and prints what the mod did; "data <folder>" also runs data generation.
package com.github.jalrovia.tensura_neb.example;

import com.github.jalrovia.tensura_neb.NebClient;
import com.github.jalrovia.tensura_neb.TensuraNeb;
import com.github.jalrovia.tensura_neb.handler.NebEntitiesHandler;

import cpw.mods.modlauncher.Launcher;
import cpw.mods.modlauncher.TransformingClassLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.AutomaticEventSubscriber;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Runs the mod outside the game. main prints what loading produced, load is the loading sequence
 * that Game also calls for the tests, and generateData runs the data providers.
 */
public final class Start {
    private Start() {
    }

    /** Usage: Start [data OUTPUT_FOLDER]; the game folder is ./run or -Dforge.gameDir. */
    public static void main(String[] args) throws Exception {
        // main runs twice. The first time it runs from the plain class loader, hands the same
        // arguments to Launcher and returns. The second time it runs under
        // TransformingClassLoader, where this check fails and the rest of main runs.
        if (!(Start.class.getClassLoader() instanceof TransformingClassLoader)) {
            Launcher.launch(Start.class.getName(), args);
            return;
        }
        // The default is relative, so without -Dforge.gameDir the folder is run under the working
        // directory.
        Path gameDir = Path.of(System.getProperty("forge.gameDir", "run"));
        // This loads the client side, so FMLClientSetupEvent is posted and
        // EntityRenderers.providers() below is filled.
        load(gameDir, Dist.CLIENT);
        ModLoadingContext.get().getConfigs().forEach(c -> System.out.println("config " + c.getType() + " " + FMLPaths.CONFIGDIR.get().resolve(c.getFileName())));
        // Only ids whose m_135827_ equals MOD_ID are kept, and they are sorted so the listing
        // stays the same between runs.
        ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals(TensuraNeb.MOD_ID)).sorted().forEach(id -> System.out.println("entity type " + id));
        ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals(TensuraNeb.MOD_ID)).sorted().forEach(id -> System.out.println("item " + id));
        ServerLevel level = new ServerLevel();
        List<Attribute> shown = List.of(Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22281_, Attributes.f_22279_, Attributes.f_22277_, Attributes.f_22278_, ForgeMod.SWIM_SPEED.get(), ForgeMod.ATTACK_RANGE.get());
        // Every type with a renderer provider gets an instance in this one level. The cast on the
        // next line requires each such type to create a LivingEntity; otherwise a
        // ClassCastException ends main.
        EntityRenderers.providers().forEach((type, provider) -> {
            LivingEntity boss = (LivingEntity) type.m_20615_(level);
            StringBuilder line = new StringBuilder("attributes " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ":");
            shown.forEach(a -> line.append(' ').append(a.m_22087_()).append('=').append(boss.m_21133_(a)));
            System.out.println(line);
            System.out.println("renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " -> " + provider.create(new EntityRendererProvider.Context()).getClass().getName());
        });
        // Data generation runs only for exactly two arguments with "data" first; any other
        // arguments are ignored.
        if (args.length == 2 && args[0].equals("data")) {
            generateData(Path.of(args[1])).forEach(file -> System.out.println("wrote " + file));
        }
    }

    /** Constructs the mod, registers its event subscribers and posts the loading events, as Forge does. */
    public static void load(Path gameDir, Dist dist) {
        // This must come before the mod is constructed; LoadTest expects the config folder to
        // appear under this directory.
        FMLPaths.setGameDir(gameDir);
        // The instance is not kept.
        new TensuraNeb();
        // Subscribers of both classes are registered for the given dist before any event is
        // posted, so they receive every event below.
        AutomaticEventSubscriber.inject(NebEntitiesHandler.class, dist);
        AutomaticEventSubscriber.inject(NebClient.class, dist);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Entity types are registered before items and before attribute creation; client setup is
        // posted last and only for Dist.CLIENT.
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
    }

    /** Posts GatherDataEvent and runs the generator into the folder; returns the files written, sorted. */
    public static List<Path> generateData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(List.of(), false), true, true));
        generator.run();
        // The walk covers the whole tree, so files left in the folder from an earlier run are
        // listed too; try-with-resources closes the stream.
        try (Stream<Path> files = Files.walk(output)) {
            return files.filter(Files::isRegularFile).sorted().toList();
        }
    }
}
