// Stand-in for net.minecraft.entity.item.EntityItem (Minecraft 1.7.10): a dropped item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	public int field_70292_b;
	public int field_145804_b;
	/** Forge: ticks before it despawns */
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

	protected void func_70088_a()
	{
	}

	/** getEntityItem */
	public ItemStack func_92059_d()
	{
		return stack;
	}

	/** setEntityItemStack */
	public void func_92058_a(ItemStack stack)
	{
		this.stack = stack;
	}

	/** setOwner: the player name allowed to pick it up first */
	public void func_145797_a(String owner)
	{
		field_145802_g = owner;
	}

	/** getOwner */
	public String func_145798_i()
	{
		return field_145802_g;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_145804_b > 0)
			--field_145804_b;
		if (++field_70292_b >= lifespan)
			func_70106_y();
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74777_a("Age", (short)field_70292_b);
		if (field_145802_g != null)
			tag.func_74778_a("Owner", field_145802_g);
		if (stack != null)
			tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
		field_70292_b = tag.func_74765_d("Age");
		if (tag.func_74764_b("Owner"))
			field_145802_g = tag.func_74779_i("Owner");
		stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
	}
}
