// Stand-in for NBTTagLong (Minecraft 1.7.10): a long tag.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive
{
	public NBTTagLong(long data)
	{
		super(data);
	}

	public byte func_74732_a()
	{
		return (byte)4;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagLong(func_150291_c());
	}
}
