// Stand-in for NBTTagInt (Minecraft 1.7.10): a int tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	public NBTTagInt(int data)
	{
		super(data);
	}

	public byte func_74732_a()
	{
		return (byte)3;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagInt(func_150287_d());
	}
}
