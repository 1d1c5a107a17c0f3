// Stand-in for EntityItem (Minecraft 1.7.10): a dropped item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	public int field_70292_b;
	public int field_145804_b;
	public int lifespan = 6000;
	private String field_145802_g;
	private ItemStack stack;

	public EntityItem(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z)
	{
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world, x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d()
	{
		return stack;
	}

	public void func_145797_a(String owner)
	{
		field_145802_g = owner;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_145804_b > 0)
			--field_145804_b;
		if (++field_70292_b >= lifespan)
			func_70106_y();
	}
}
