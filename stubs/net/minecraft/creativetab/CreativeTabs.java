// Stand-in for net.minecraft.creativetab.CreativeTabs (Minecraft 1.7.10): a creative inventory tab.
package net.minecraft.creativetab;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.Arrays;
import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

	private final int field_78033_n;
	private final String field_78034_o;

	public CreativeTabs(String label)
	{
		this(getNextID(), label);
	}

	public CreativeTabs(int index, String label)
	{
		if (index >= field_78032_a.length)
			field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
		field_78033_n = index;
		field_78034_o = label;
		field_78032_a[index] = this;
	}

	/** Forge: the next free tab index */
	public static int getNextID()
	{
		return field_78032_a.length;
	}

	/** getTabIconItem */
	@SideOnly(Side.CLIENT)
	public abstract Item func_78016_d();

	public String toString()
	{
		return field_78034_o;
	}
}
