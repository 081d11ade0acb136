// Stand-in for Forge's net.minecraftforge.common.ForgeConfigSpec: a config spec made by its Builder (the mod defines no entries).
package net.minecraftforge.common;

public class ForgeConfigSpec {
    private ForgeConfigSpec() {
    }

    public static class Builder {
        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
        }
    }
}
