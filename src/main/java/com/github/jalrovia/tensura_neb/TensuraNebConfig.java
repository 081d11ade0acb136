package com.github.jalrovia.tensura_neb;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config of this mod, registered by TensuraNeb as "tensura-reincarnated/neb_common.toml".
 * It defines no entries yet, so SPEC is the empty spec the builder gives.
 */
public class TensuraNebConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
