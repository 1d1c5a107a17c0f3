// Stand-in for ItemStack (Minecraft 1.7.10): a count of an item with damage and NBT.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private int field_77991_e;
	private Item field_151002_e;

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

	public void func_77972_a(int amount, EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d)
			return;
		// There is no Unbreaking chance and no break effect here, whereas Minecraft applies both.
		if (field_151002_e.func_77612_l() > 0)
		{
			field_77991_e += amount;
			if (field_77991_e > field_151002_e.func_77612_l())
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

	/**
	 * Returns the untranslated key and ignores any custom name, whereas Minecraft shows the custom
	 * name or the translated one.
	 */
	public String func_82833_r()
	{
		return field_151002_e.func_77658_a() + ".name";
	}
}
