/*
 * Checks the mod's mixin behaviour by running MixinScenario methods and comparing the Strings they
 * return.
 */
package com.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.modlauncher.Launcher;

import org.junit.jupiter.api.Test;

class MixinTest {
    /**
     * Loads MixinScenario through Launcher.loader() with its static initialiser run; results stay
     * String, so no scenario type must match across loaders.
     */
    private static Object run(String method) throws Exception {
        return Class.forName("com.github.jalrovia.tensura_neb.MixinScenario", true, Launcher.loader()).getMethod(method).invoke(null);
    }

    @Test
    void hinataNeverAttacksLuminousButOthersAsBefore() throws Exception {
        assertEquals("false true", run("hinataAttacks"));
    }

    @Test
    void carrionBeamsDealAuraSlashOnceAndOtherBeamsTheirOwn() throws Exception {
        assertEquals("tensura.aura_slash 40.0true;|tensura.solar_beam 40.0true;", run("beamHits"));
    }
}
