// Stand-in for PotionEffect (Minecraft 1.7.10): a running potion effect.
package net.minecraft.potion;

import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class PotionEffect
{
	private int field_76462_a;
	private int field_76460_b;
	private int field_76461_c;

	public PotionEffect(int id, int duration, int amplifier)
	{
		field_76462_a = id;
		field_76460_b = duration;
		field_76461_c = amplifier;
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

	public boolean func_76455_a(EntityLivingBase entity)
	{
		// The potion's effect is never performed here, unlike Minecraft, which calls performEffect
		// on ready ticks.
		if (field_76460_b > 0)
			--field_76460_b;
		return field_76460_b > 0;
	}

	public void setCurativeItems(List<ItemStack> curativeItems)
	{
	}
}
