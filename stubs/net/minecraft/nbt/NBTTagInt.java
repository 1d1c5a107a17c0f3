// Stand-in for net.minecraft.nbt.NBTTagInt (Minecraft 1.7.10): a int tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	private int field_74748_a;

	public NBTTagInt(int data)
	{
		field_74748_a = data;
	}

	public byte func_74732_a()
	{
		return (byte)3;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagInt(field_74748_a);
	}

	public long func_150291_c()
	{
		return (long)field_74748_a;
	}

	public int func_150287_d()
	{
		return field_74748_a;
	}

	public short func_150289_e()
	{
		return (short)field_74748_a;
	}

	public byte func_150290_f()
	{
		return (byte)field_74748_a;
	}

	public double func_150286_g()
	{
		return (double)field_74748_a;
	}

	public float func_150288_h()
	{
		return (float)field_74748_a;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagInt && field_74748_a == ((NBTTagInt)o).field_74748_a;
	}

	public int hashCode()
	{
		return Integer.hashCode(field_74748_a);
	}

	public String toString()
	{
		return "" + field_74748_a;
	}
}
