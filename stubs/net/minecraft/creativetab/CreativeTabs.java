// Stand-in for CreativeTabs (Minecraft 1.7.10): a creative inventory tab.
package net.minecraft.creativetab;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	private final String field_78034_o;

	public CreativeTabs(String label)
	{
		field_78034_o = label;
	}

	@SideOnly(Side.CLIENT)
	public abstract Item func_78016_d();

	public String toString()
	{
		return field_78034_o;
	}
}
