// Stand-in for NBTTagList (Minecraft 1.7.10): a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();
	private byte field_74746_b = 0;

	public byte func_74732_a()
	{
		return (byte)9;
	}

	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.field_74746_b = field_74746_b;
		for (NBTBase tag : field_74747_a)
			copy.field_74747_a.add(tag.func_74737_b());
		return copy;
	}

	public void func_74742_a(NBTBase tag)
	{
		if (field_74746_b == 0)
			field_74746_b = tag.func_74732_a();
		else if (field_74746_b != tag.func_74732_a())
			return;
		field_74747_a.add(tag);
	}

	public int func_74745_c()
	{
		return field_74747_a.size();
	}

	public double func_150309_d(int i)
	{
		return i >= 0 && i < field_74747_a.size() && field_74746_b == 6 ? ((NBTTagDouble)field_74747_a.get(i)).func_150286_g() : 0.0D;
	}

	public int func_150303_d()
	{
		return field_74746_b;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && field_74746_b == ((NBTTagList)o).field_74746_b && field_74747_a.equals(((NBTTagList)o).field_74747_a);
	}

	public int hashCode()
	{
		return field_74747_a.hashCode();
	}

	public String toString()
	{
		return field_74747_a.toString();
	}
}
