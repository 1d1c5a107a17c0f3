// Stand-in for net.minecraft.stats.Achievement (Minecraft 1.7.10): an achievement with its place on the achievement page.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

public class Achievement extends StatBase
{
	public final int field_75993_a;
	public final int field_75991_b;
	public final Achievement field_75992_c;
	public final ItemStack field_75990_d;
	private final String field_75996_k;
	private boolean field_75995_m;

	public Achievement(String id, String name, int column, int row, Item icon, Achievement parent)
	{
		this(id, name, column, row, new ItemStack(icon), parent);
	}

	public Achievement(String id, String name, int column, int row, Block icon, Achievement parent)
	{
		this(id, name, column, row, new ItemStack(icon), parent);
	}

	public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent)
	{
		super(id, new ChatComponentTranslation("achievement." + name));
		field_75990_d = icon;
		field_75996_k = "achievement." + name + ".desc";
		field_75993_a = column;
		field_75991_b = row;
		field_75992_c = parent;
	}

	/** initIndependentStat */
	public Achievement func_75966_h()
	{
		field_75972_f = true;
		return this;
	}

	/** registerStat: adds it to AchievementList */
	public Achievement func_75971_g()
	{
		super.func_75971_g();
		AchievementList.field_76007_e.add(this);
		return this;
	}

	public boolean func_75967_d()
	{
		return true;
	}
}
