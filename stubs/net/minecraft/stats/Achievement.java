// Stand-in for Achievement (Minecraft 1.7.10): an achievement.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ChatComponentTranslation;

public class Achievement extends StatBase
{
	public Achievement(String id, String name, int column, int row, Item icon, Achievement parent)
	{
		super(id, new ChatComponentTranslation("achievement." + name));
	}

	public Achievement(String id, String name, int column, int row, Block icon, Achievement parent)
	{
		super(id, new ChatComponentTranslation("achievement." + name));
	}

	public Achievement func_75971_g()
	{
		super.func_75971_g();
		AchievementList.field_76007_e.add(this);
		return this;
	}
}
