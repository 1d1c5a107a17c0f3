// Stand-in for net.minecraft.nbt.NBTTagShort (Minecraft 1.7.10): a short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive
{
	private short field_74750_a;

	public NBTTagShort(short data)
	{
		field_74750_a = data;
	}

	public byte func_74732_a()
	{
		return (byte)2;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagShort(field_74750_a);
	}

	public long func_150291_c()
	{
		return (long)field_74750_a;
	}

	public int func_150287_d()
	{
		return (int)field_74750_a;
	}

	public short func_150289_e()
	{
		return field_74750_a;
	}

	public byte func_150290_f()
	{
		return (byte)field_74750_a;
	}

	public double func_150286_g()
	{
		return (double)field_74750_a;
	}

	public float func_150288_h()
	{
		return (float)field_74750_a;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagShort && field_74750_a == ((NBTTagShort)o).field_74750_a;
	}

	public int hashCode()
	{
		return Short.hashCode(field_74750_a);
	}

	public String toString()
	{
		return "" + field_74750_a;
	}
}
