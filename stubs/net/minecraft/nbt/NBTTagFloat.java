// Stand-in for net.minecraft.nbt.NBTTagFloat (Minecraft 1.7.10): a float tag.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	private float field_74750_a;

	public NBTTagFloat(float data)
	{
		field_74750_a = data;
	}

	public byte func_74732_a()
	{
		return (byte)5;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagFloat(field_74750_a);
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
		return (short)field_74750_a;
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
		return field_74750_a;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagFloat && field_74750_a == ((NBTTagFloat)o).field_74750_a;
	}

	public int hashCode()
	{
		return Float.hashCode(field_74750_a);
	}

	public String toString()
	{
		return "" + field_74750_a;
	}
}
