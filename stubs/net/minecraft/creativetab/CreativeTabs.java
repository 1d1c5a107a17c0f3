// Stand-in for CreativeTabs (Minecraft 1.7.10): a creative inventory tab.
package net.minecraft.creativetab;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	/**
	 * Ignores the label and registers no tab, unlike Minecraft, which adds the tab to its creative
	 * menu list.
	 */
	public CreativeTabs(String label)
	{
	}

	@SideOnly(Side.CLIENT)
	public abstract Item func_78016_d();
}
