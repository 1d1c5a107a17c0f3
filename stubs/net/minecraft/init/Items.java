// Stand-in for Items (Minecraft 1.7.10): vanilla items under their vanilla ids.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151042_j = register(265, "iron_ingot", "ingotIron");
	public static final Item field_151045_i = register(264, "diamond", "diamond");

	private static Item register(int id, String name, String unlocalizedName)
	{
		Item item = new Item().func_77655_b(unlocalizedName);
		Item.field_150901_e.func_148756_a(id, name, item);
		return item;
	}
}
