// Stand-in for Items (Minecraft 1.7.10): vanilla items under their vanilla ids.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151042_j = register(265, "iron_ingot", "ingotIron");
	public static final Item field_151043_k = register(266, "gold_ingot", "ingotGold");
	public static final Item field_151045_i = register(264, "diamond", "diamond");
	public static final Item field_151116_aA = register(334, "leather", "leather");
	public static final Item field_151117_aB = register(335, "milk_bucket", "milk").func_77625_d(1);

	private static Item register(int id, String name, String unlocalizedName)
	{
		Item item = new Item().func_77655_b(unlocalizedName).func_111206_d(name);
		Item.field_150901_e.func_148756_a(id, name, item);
		return item;
	}
}
