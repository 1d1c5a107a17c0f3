// Stand-in for ISpecialArmor (Forge 1.7.10): armor that decides what it absorbs.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor
{
	ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

	int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

	void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

	public static class ArmorProperties
	{
		public int AbsorbMax;
		public double AbsorbRatio;

		/**
		 * Priority is dropped: Forge's ApplyArmor handles higher priorities first and also gives
		 * plain ItemArmor a ratio, while here each piece works on the full damage.
		 */
		public ArmorProperties(int priority, double ratio, int max)
		{
			AbsorbRatio = ratio;
			AbsorbMax = max;
		}

		// Each piece absorbs its ratio of the damage, at most AbsorbMax / 25, and is damaged by what it absorbed.
		public static float ApplyArmor(EntityLivingBase entity, ItemStack[] inventory, DamageSource source, double damage)
		{
			ArmorProperties[] props = new ArmorProperties[inventory.length];
			for (int x = 0; x < inventory.length; x++)
				if (inventory[x] != null && inventory[x].func_77973_b() instanceof ISpecialArmor)
					props[x] = ((ISpecialArmor)inventory[x].func_77973_b()).getProperties(entity, inventory[x], source, damage, x);
			double left = damage;
			for (int x = 0; x < inventory.length; x++)
			{
				double absorb = props[x] == null ? 0 : Math.min(damage * props[x].AbsorbRatio, props[x].AbsorbMax / 25D);
				if (absorb > 0)
				{
					((ISpecialArmor)inventory[x].func_77973_b()).damageArmor(entity, inventory[x], source, (int)Math.max(1, absorb), x);
					if (inventory[x].field_77994_a <= 0)
						inventory[x] = null;
					left -= absorb;
				}
			}
			return (float)left;
		}
	}
}
