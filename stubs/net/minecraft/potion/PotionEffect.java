// Stand-in for PotionEffect (Minecraft 1.7.10): a running potion effect.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class PotionEffect
{
	private int field_76462_a;
	private int field_76460_b;
	private int field_76461_c;
	private List<ItemStack> curativeItems;

	public PotionEffect(int id, int duration)
	{
		this(id, duration, 0);
	}

	public PotionEffect(int id, int duration, int amplifier)
	{
		field_76462_a = id;
		field_76460_b = duration;
		field_76461_c = amplifier;
		curativeItems = new ArrayList<ItemStack>();
		curativeItems.add(new ItemStack(Items.field_151117_aB));
	}

	public void func_76452_a(PotionEffect other)
	{
		if (other.field_76461_c > field_76461_c)
		{
			field_76461_c = other.field_76461_c;
			field_76460_b = other.field_76460_b;
		}
		else if (other.field_76461_c == field_76461_c && field_76460_b < other.field_76460_b)
			field_76460_b = other.field_76460_b;
	}

	public int func_76456_a()
	{
		return field_76462_a;
	}

	public int func_76459_b()
	{
		return field_76460_b;
	}

	public int func_76458_c()
	{
		return field_76461_c;
	}

	public boolean func_76455_a(EntityLivingBase entity)
	{
		if (field_76460_b > 0)
			--field_76460_b;
		return field_76460_b > 0;
	}

	public List<ItemStack> getCurativeItems()
	{
		return curativeItems;
	}

	public void setCurativeItems(List<ItemStack> curativeItems)
	{
		this.curativeItems = curativeItems;
	}
}
