// Stand-in for NBTTagFloat (Minecraft 1.7.10): a float tag.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	public NBTTagFloat(float data)
	{
		super(data);
	}

	public byte func_74732_a()
	{
		return (byte)5;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagFloat(func_150288_h());
	}
}
