// Stand-in for Achievement (Minecraft 1.7.10): an achievement.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class Achievement extends StatBase
{
	public Achievement(String id, String name, int column, int row, Item icon, Achievement parent)
	{
	}

	public Achievement(String id, String name, int column, int row, Block icon, Achievement parent)
	{
	}

	/**
	 * Nothing is registered, unlike Minecraft, which adds the achievement to its achievement and
	 * stat lists.
	 */
	public Achievement func_75971_g()
	{
		return this;
	}
}
