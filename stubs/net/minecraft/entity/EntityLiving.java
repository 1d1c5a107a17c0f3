// Stand-in for EntityLiving (Minecraft 1.7.10): a mob with equipment slots.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	private ItemStack[] field_82182_bS = new ItemStack[5];

	public EntityLiving(World world)
	{
		super(world);
	}

	public ItemStack func_71124_b(int slot)
	{
		return field_82182_bS[slot];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		field_82182_bS[slot] = stack;
	}

	/**
	 * This entity is never leashed here, unlike Minecraft, which tracks a leash holder.
	 */
	public boolean func_110167_bD()
	{
		return false;
	}

	public Entity func_110166_bE()
	{
		return null;
	}
}
