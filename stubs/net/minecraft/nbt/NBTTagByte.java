// Stand-in for net.minecraft.nbt.NBTTagByte (Minecraft 1.7.10): a byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	private byte field_74756_a;

	public NBTTagByte(byte data)
	{
		field_74756_a = data;
	}

	public byte func_74732_a()
	{
		return (byte)1;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagByte(field_74756_a);
	}

	public long func_150291_c()
	{
		return (long)field_74756_a;
	}

	public int func_150287_d()
	{
		return (int)field_74756_a;
	}

	public short func_150289_e()
	{
		return (short)field_74756_a;
	}

	public byte func_150290_f()
	{
		return field_74756_a;
	}

	public double func_150286_g()
	{
		return (double)field_74756_a;
	}

	public float func_150288_h()
	{
		return (float)field_74756_a;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagByte && field_74756_a == ((NBTTagByte)o).field_74756_a;
	}

	public int hashCode()
	{
		return Byte.hashCode(field_74756_a);
	}

	public String toString()
	{
		return "" + field_74756_a;
	}
}
