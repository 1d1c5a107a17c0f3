// Stand-in for NBTTagCompound (Minecraft 1.7.10): named tags; missing keys read as 0, "" or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase
{
	private Map<String, NBTBase> field_74784_a = new LinkedHashMap<String, NBTBase>();

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : field_74784_a.entrySet())
			copy.field_74784_a.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	public Set<String> func_150296_c()
	{
		return field_74784_a.keySet();
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		field_74784_a.put(key, tag);
	}

	public void func_74774_a(String key, byte value)
	{
		field_74784_a.put(key, new NBTBase.NBTPrimitive(value));
	}

	public void func_74768_a(String key, int value)
	{
		field_74784_a.put(key, new NBTBase.NBTPrimitive(value));
	}

	public void func_74772_a(String key, long value)
	{
		field_74784_a.put(key, new NBTBase.NBTPrimitive(value));
	}

	public void func_74776_a(String key, float value)
	{
		field_74784_a.put(key, new NBTBase.NBTPrimitive(value));
	}

	public void func_74780_a(String key, double value)
	{
		field_74784_a.put(key, new NBTBase.NBTPrimitive(value));
	}

	public void func_74778_a(String key, String value)
	{
		field_74784_a.put(key, new NBTTagString(value));
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte)(value ? 1 : 0));
	}

	public boolean func_74764_b(String key)
	{
		return field_74784_a.containsKey(key);
	}

	private NBTBase.NBTPrimitive number(String key)
	{
		NBTBase tag = field_74784_a.get(key);
		return tag instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive)tag : new NBTBase.NBTPrimitive(0);
	}

	public byte func_74771_c(String key)
	{
		return number(key).func_150290_f();
	}

	public int func_74762_e(String key)
	{
		return number(key).func_150287_d();
	}

	public long func_74763_f(String key)
	{
		return number(key).func_150291_c();
	}

	public float func_74760_g(String key)
	{
		return number(key).func_150288_h();
	}

	public double func_74769_h(String key)
	{
		return number(key).func_150286_g();
	}

	public String func_74779_i(String key)
	{
		NBTBase tag = field_74784_a.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString)tag).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase tag = field_74784_a.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
	}

	/**
	 * The type argument is ignored, so any stored list comes back; Minecraft's returns an empty
	 * list when a non-empty list holds another tag type.
	 */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = field_74784_a.get(key);
		return tag instanceof NBTTagList ? (NBTTagList)tag : new NBTTagList();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public void func_82580_o(String key)
	{
		field_74784_a.remove(key);
	}
}
