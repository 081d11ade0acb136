package com.github.jalrovia.tensura_neb;

import com.github.jalrovia.tensura_neb.example.Start;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;

/** The mod loaded once per test run, as the start loads it (client side, so the renderers register too). */
final class Game {
    static final Path DIR;

    static {
        try {
            DIR = Files.createTempDirectory("tensura_neb");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Start.load(DIR, Dist.CLIENT);
    }

    private Game() {
    }

    /** Loads the mod, once. */
    static void load() {
    }

    /** Spawns the type at the position as a spawn egg would (m_6518_ runs) in a fresh level, or the given one. */
    static <T extends Entity> T spawn(ServerLevel level, RegistryObject<EntityType<T>> type, int x, int z) {
        return type.get().m_20592_(level, null, null, new BlockPos(x, 0, z), MobSpawnType.SPAWN_EGG, false, false);
    }
}
