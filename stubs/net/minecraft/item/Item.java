// Stand-in for Item (Minecraft 1.7.10): an item type and the item registry.
package net.minecraft.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item
{
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected IIcon field_77791_bV;
	protected boolean field_77787_bX;
	private String field_77774_bZ;

	public static Item func_150898_a(Block block)
	{
		return (Item)field_150901_e.func_148754_a(Block.func_149682_b(block));
	}

	public Item func_77655_b(String name)
	{
		field_77774_bZ = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + field_77774_bZ;
	}

	/**
	 * Ignores the tab, unlike Minecraft, which stores it for the creative menu.
	 */
	public Item func_77637_a(CreativeTabs tab)
	{
		return this;
	}

	public Item func_77656_e(int damage)
	{
		field_77699_b = damage;
		return this;
	}

	public int func_77612_l()
	{
		return field_77699_b;
	}

	/**
	 * Registers no icon, unlike Minecraft, which registers one from the item's texture name.
	 */
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register)
	{
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	/**
	 * Adds nothing to the list, whereas Minecraft adds one stack of the item with damage 0.
	 */
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
	}

	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return null;
	}

	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		return null;
	}
}
