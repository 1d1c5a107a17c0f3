// Stand-in for net.minecraft.world.GameRules (Minecraft 1.7.10): named rule values, with the vanilla defaults.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules
{
	private final TreeMap<String, String> field_82771_a = new TreeMap<String, String>();

	public GameRules()
	{
		func_82769_a("doFireTick", "true");
		func_82769_a("mobGriefing", "true");
		func_82769_a("keepInventory", "false");
		func_82769_a("doMobSpawning", "true");
		func_82769_a("doMobLoot", "true");
		func_82769_a("doTileDrops", "true");
		func_82769_a("commandBlockOutput", "true");
		func_82769_a("naturalRegeneration", "true");
		func_82769_a("doDaylightCycle", "true");
	}

	/** addGameRule */
	public void func_82769_a(String name, String value)
	{
		field_82771_a.put(name, value);
	}

	/** setOrCreateGameRule */
	public void func_82764_b(String name, String value)
	{
		field_82771_a.put(name, value);
	}

	/** getGameRuleStringValue: "" when unset */
	public String func_82767_a(String name)
	{
		String value = field_82771_a.get(name);
		return value == null ? "" : value;
	}

	/** hasRule */
	public boolean func_82765_e(String name)
	{
		return field_82771_a.containsKey(name);
	}
}
