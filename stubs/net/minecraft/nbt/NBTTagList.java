// Stand-in for NBTTagList (Minecraft 1.7.10): a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();

	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : field_74747_a)
			copy.field_74747_a.add(tag.func_74737_b());
		return copy;
	}

	/**
	 * Any tag is added, unlike Minecraft's list, which refuses a tag whose type differs from its
	 * first one.
	 */
	public void func_74742_a(NBTBase tag)
	{
		field_74747_a.add(tag);
	}

	public double func_150309_d(int i)
	{
		return i < field_74747_a.size() ? ((NBTBase.NBTPrimitive)field_74747_a.get(i)).func_150286_g() : 0.0D;
	}
}
