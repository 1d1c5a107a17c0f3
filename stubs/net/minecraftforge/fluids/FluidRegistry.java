// Stand-in for FluidRegistry (Forge 1.7.10): the registered fluids.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class FluidRegistry
{
	public static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();
	public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j);
	public static final Fluid LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l).setTemperature(1300);

	static
	{
		fluids.put(WATER.getName(), WATER);
		fluids.put(LAVA.getName(), LAVA);
	}

	public static Fluid lookupFluidForBlock(Block block)
	{
		if (block == Blocks.field_150358_i)
			return WATER;
		if (block == Blocks.field_150356_k)
			return LAVA;
		for (Fluid fluid : fluids.values())
			if (fluid.getBlock() == block)
				return fluid;
		return null;
	}
}
