// Stand-in for net.minecraft.nbt.NBTTagLong (Minecraft 1.7.10): a long tag.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive
{
	private long field_74753_a;

	public NBTTagLong(long data)
	{
		field_74753_a = data;
	}

	public byte func_74732_a()
	{
		return (byte)4;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagLong(field_74753_a);
	}

	public long func_150291_c()
	{
		return field_74753_a;
	}

	public int func_150287_d()
	{
		return (int)field_74753_a;
	}

	public short func_150289_e()
	{
		return (short)field_74753_a;
	}

	public byte func_150290_f()
	{
		return (byte)field_74753_a;
	}

	public double func_150286_g()
	{
		return (double)field_74753_a;
	}

	public float func_150288_h()
	{
		return (float)field_74753_a;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagLong && field_74753_a == ((NBTTagLong)o).field_74753_a;
	}

	public int hashCode()
	{
		return Long.hashCode(field_74753_a);
	}

	public String toString()
	{
		return "" + field_74753_a;
	}
}
