// Stand-in for NBTTagByte (Minecraft 1.7.10): a byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	public NBTTagByte(byte data)
	{
		super(data);
	}

	public byte func_74732_a()
	{
		return (byte)1;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagByte(func_150290_f());
	}
}
