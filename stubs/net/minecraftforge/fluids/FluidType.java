// Stand-in for Forge's net.minecraftforge.fluids.FluidType: a kind of fluid, known by identity.
package net.minecraftforge.fluids;

public class FluidType {
}
