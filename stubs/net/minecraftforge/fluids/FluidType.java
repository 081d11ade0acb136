// Stand-in for Forge's FluidType.
package net.minecraftforge.fluids;

public class FluidType {
}
