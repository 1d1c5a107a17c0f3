// Stand-in for GameRules (Minecraft 1.7.10): named rule values.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules
{
	/**
	 * The map starts empty, unlike Minecraft's, which is filled with the default rules.
	 */
	private final TreeMap<String, String> field_82771_a = new TreeMap<String, String>();

	public void func_82764_b(String name, String value)
	{
		field_82771_a.put(name, value);
	}

	public String func_82767_a(String name)
	{
		String value = field_82771_a.get(name);
		return value == null ? "" : value;
	}
}
