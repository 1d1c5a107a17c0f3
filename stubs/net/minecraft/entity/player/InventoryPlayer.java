// Stand-in for net.minecraft.entity.player.InventoryPlayer (Minecraft 1.7.10): a player's 36 main slots and 4 armor slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** armorInventory: 0 boots .. 3 helmet */
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player)
	{
		field_70458_d = player;
	}

	/** getCurrentItem: the held hotbar slot */
	public ItemStack func_70448_g()
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	/** getSizeInventory: main slots then armor */
	public int func_70302_i_()
	{
		return field_70462_a.length + field_70460_b.length;
	}

	/** getStackInSlot */
	public ItemStack func_70301_a(int slot)
	{
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	/** setInventorySlotContents */
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot < field_70462_a.length)
			field_70462_a[slot] = stack;
		else
			field_70460_b[slot - field_70462_a.length] = stack;
	}

	/** decrementAnimations: ticks every carried item (Forge: and every worn piece) */
	public void func_70429_k()
	{
		for (int i = 0; i < field_70462_a.length; ++i)
			if (field_70462_a[i] != null)
				field_70462_a[i].func_77973_b().func_77663_a(field_70462_a[i], field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
		for (ItemStack armor : field_70460_b)
			if (armor != null)
				armor.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, armor);
	}

	/** writeToNBT: main slots 0..35, armor slots 100..103 */
	public NBTTagList func_70442_a(NBTTagList list)
	{
		for (int i = 0; i < func_70302_i_(); ++i)
		{
			ItemStack stack = func_70301_a(i);
			if (stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte)(i < field_70462_a.length ? i : i - field_70462_a.length + 100));
				stack.func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}

	/** readFromNBT */
	public void func_70443_b(NBTTagList list)
	{
		field_70462_a = new ItemStack[36];
		field_70460_b = new ItemStack[4];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack stack = ItemStack.func_77949_a(tag);
			if (stack == null)
				continue;
			if (slot < field_70462_a.length)
				field_70462_a[slot] = stack;
			else if (slot >= 100 && slot < 100 + field_70460_b.length)
				field_70460_b[slot - 100] = stack;
		}
	}
}
