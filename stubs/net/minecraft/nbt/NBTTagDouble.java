// Stand-in for net.minecraft.nbt.NBTTagDouble (Minecraft 1.7.10): a double tag.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive
{
	private double field_74755_a;

	public NBTTagDouble(double data)
	{
		field_74755_a = data;
	}

	public byte func_74732_a()
	{
		return (byte)6;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagDouble(field_74755_a);
	}

	public long func_150291_c()
	{
		return (long)field_74755_a;
	}

	public int func_150287_d()
	{
		return (int)field_74755_a;
	}

	public short func_150289_e()
	{
		return (short)field_74755_a;
	}

	public byte func_150290_f()
	{
		return (byte)field_74755_a;
	}

	public double func_150286_g()
	{
		return field_74755_a;
	}

	public float func_150288_h()
	{
		return (float)field_74755_a;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagDouble && field_74755_a == ((NBTTagDouble)o).field_74755_a;
	}

	public int hashCode()
	{
		return Double.hashCode(field_74755_a);
	}

	public String toString()
	{
		return "" + field_74755_a;
	}
}
