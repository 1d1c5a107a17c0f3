// Stand-in for Fluid (Forge 1.7.10): a fluid's name, block and temperature in kelvin.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;

public class Fluid
{
	protected final String fluidName;
	protected Block block;
	protected int temperature = 295;

	public Fluid(String fluidName)
	{
		this.fluidName = fluidName;
	}

	public String getName()
	{
		return fluidName;
	}

	public Fluid setBlock(Block block)
	{
		this.block = block;
		return this;
	}

	public Block getBlock()
	{
		return block;
	}

	public Fluid setTemperature(int temperature)
	{
		this.temperature = temperature;
		return this;
	}

	public int getTemperature()
	{
		return temperature;
	}
}
