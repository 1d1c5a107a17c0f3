// Stand-in for NBTTagDouble (Minecraft 1.7.10): a double tag.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive
{
	public NBTTagDouble(double data)
	{
		super(data);
	}

	public byte func_74732_a()
	{
		return (byte)6;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagDouble(func_150286_g());
	}
}
