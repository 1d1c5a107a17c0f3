// Stand-in for FluidRegistry (Forge 1.7.10): water and lava, by their blocks.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class FluidRegistry
{
	public static final Fluid WATER = new Fluid();
	public static final Fluid LAVA = new Fluid().setTemperature(1300);

	public static Fluid lookupFluidForBlock(Block block)
	{
		if (block == Blocks.field_150355_j || block == Blocks.field_150358_i)
			return WATER;
		if (block == Blocks.field_150353_l || block == Blocks.field_150356_k)
			return LAVA;
		// Fluids added by mods also give null here; Forge finds them by their blocks.
		return null;
	}
}
