// Stand-in for net.minecraft.potion.PotionEffect (Minecraft 1.7.10 with Forge's curative items): a running potion effect.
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
	/** Forge: the items that cure it (milk by default) */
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

	/** combine: takes the other's amplifier and duration when stronger, or its duration when longer at the same amplifier */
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

	/** getPotionID */
	public int func_76456_a()
	{
		return field_76462_a;
	}

	/** getDuration */
	public int func_76459_b()
	{
		return field_76460_b;
	}

	/** getAmplifier */
	public int func_76458_c()
	{
		return field_76461_c;
	}

	/** onUpdate: counts down; false when it has ended */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		if (field_76460_b > 0)
			--field_76460_b;
		return field_76460_b > 0;
	}

	/** getEffectName */
	public String func_76453_d()
	{
		return Potion.field_76425_a[field_76462_a].func_76393_a();
	}

	/** Forge */
	public List<ItemStack> getCurativeItems()
	{
		return curativeItems;
	}

	/** Forge */
	public boolean isCurativeItem(ItemStack stack)
	{
		for (ItemStack cure : curativeItems)
			if (cure.func_77969_a(stack))
				return true;
		return false;
	}

	/** Forge */
	public void setCurativeItems(List<ItemStack> curativeItems)
	{
		this.curativeItems = curativeItems;
	}

	public String toString()
	{
		return func_76453_d() + " x " + (field_76461_c + 1) + ", Duration: " + field_76460_b;
	}
}
