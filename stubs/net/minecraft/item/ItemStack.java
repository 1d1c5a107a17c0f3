// Stand-in for ItemStack (Minecraft 1.7.10): a count of an item with damage and NBT.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private int field_77991_e;
	private Item field_151002_e;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		field_151002_e = item;
		field_77994_a = size;
		field_77991_e = damage < 0 ? 0 : damage;
	}

	public Item func_77973_b()
	{
		return field_151002_e;
	}

	public int func_77960_j()
	{
		return field_77991_e;
	}

	public void func_77964_b(int damage)
	{
		field_77991_e = damage < 0 ? 0 : damage;
	}

	public int func_77958_k()
	{
		return field_151002_e.func_77612_l();
	}

	public boolean func_77984_f()
	{
		return field_151002_e.func_77612_l() > 0 && (field_77990_d == null || !field_77990_d.func_74767_n("Unbreakable"));
	}

	public void func_77972_a(int amount, EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d)
			return;
		if (func_77984_f())
		{
			field_77991_e += amount;
			if (field_77991_e > func_77958_k())
			{
				--field_77994_a;
				if (field_77994_a < 0)
					field_77994_a = 0;
				field_77991_e = 0;
			}
		}
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		return copy;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		field_77990_d = tag;
	}

	public String func_82833_r()
	{
		NBTTagCompound display = field_77990_d == null ? null : field_77990_d.func_74775_l("display");
		return display != null && display.func_150297_b("Name", 8) ? display.func_74779_i("Name") : field_151002_e.func_77653_i(this);
	}
}
