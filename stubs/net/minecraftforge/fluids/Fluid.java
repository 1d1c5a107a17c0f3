// Stand-in for Fluid (Forge 1.7.10): a fluid's temperature in kelvin.
package net.minecraftforge.fluids;

public class Fluid
{
	protected int temperature = 295;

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
