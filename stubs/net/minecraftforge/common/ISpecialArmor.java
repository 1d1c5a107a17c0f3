// Stand-in for ISpecialArmor (Forge 1.7.10): armor that decides what it absorbs.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor
{
	ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

	int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

	void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

	public static class ArmorProperties implements Comparable<ArmorProperties>
	{
		public int Priority;
		public int AbsorbMax;
		public double AbsorbRatio;
		public int Slot;

		public ArmorProperties(int priority, double ratio, int max)
		{
			Priority = priority;
			AbsorbRatio = ratio;
			AbsorbMax = max;
		}

		public static float ApplyArmor(EntityLivingBase entity, ItemStack[] inventory, DamageSource source, double damage)
		{
			damage *= 25;
			List<ArmorProperties> props = new ArrayList<ArmorProperties>();
			for (int x = 0; x < inventory.length; x++)
			{
				ItemStack stack = inventory[x];
				if (stack != null && stack.func_77973_b() instanceof ISpecialArmor)
				{
					ArmorProperties prop = ((ISpecialArmor)stack.func_77973_b()).getProperties(entity, stack, source, damage / 25D, x);
					prop.Slot = x;
					props.add(prop);
				}
			}
			Collections.sort(props);
			for (int i = 0, j; i < props.size() && damage > 0; i = j)
			{
				double total = 0;
				for (j = i; j < props.size() && props.get(j).Priority == props.get(i).Priority; j++)
					total += props.get(j).AbsorbRatio;
				double absorbed = 0;
				for (int k = i; k < j; k++)
				{
					ArmorProperties prop = props.get(k);
					double absorb = Math.min(damage * prop.AbsorbRatio / Math.max(total, 1), prop.AbsorbMax);
					if (absorb > 0)
					{
						ItemStack stack = inventory[prop.Slot];
						((ISpecialArmor)stack.func_77973_b()).damageArmor(entity, stack, source, (int)Math.max(1, absorb / 25D), prop.Slot);
						if (stack.field_77994_a <= 0)
							inventory[prop.Slot] = null;
						absorbed += absorb;
					}
				}
				damage -= absorbed;
			}
			return (float)(damage / 25D);
		}

		public int compareTo(ArmorProperties o)
		{
			return o.Priority - Priority;
		}
	}
}
