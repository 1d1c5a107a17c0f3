// Stand-in for net.minecraft.entity.EntityLiving (Minecraft 1.7.10): a mob with five equipment slots that can be leashed.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	private ItemStack[] field_82182_bS = new ItemStack[5];
	private boolean field_110169_bv;
	private Entity field_110168_bw;

	public EntityLiving(World world)
	{
		super(world);
	}

	public ItemStack func_70694_bm()
	{
		return field_82182_bS[0];
	}

	public ItemStack func_71124_b(int slot)
	{
		return field_82182_bS[slot];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		field_82182_bS[slot] = stack;
	}

	/** getLeashed */
	public boolean func_110167_bD()
	{
		return field_110169_bv;
	}

	/** getLeashedToEntity */
	public Entity func_110166_bE()
	{
		return field_110168_bw;
	}

	/** setLeashedToEntity */
	public void func_110162_b(Entity entity, boolean sendAttachNotification)
	{
		field_110169_bv = entity != null;
		field_110168_bw = entity;
	}
}
