// Stand-in for net.minecraft.item.Item (Minecraft 1.7.10 with Forge's hooks): an item type, with the host's id/name registry.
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
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item
{
	/** itemRegistry: FML puts mod items here with func_148756_a(id, "modid:name", item); an ItemBlock takes its block's id */
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

	static
	{
		// The vanilla items register themselves when Items loads.
		Item ingot = Items.field_151042_j;
	}

	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected IIcon field_77791_bV;
	protected boolean field_77787_bX;
	private String field_77774_bZ;
	protected String field_111218_cA;
	private CreativeTabs field_77701_a;

	/** getIdFromItem: -1 when not registered */
	public static int func_150891_b(Item item)
	{
		return item == null ? 0 : field_150901_e.func_148757_b(item);
	}

	/** getItemById */
	public static Item func_150899_d(int id)
	{
		return (Item)field_150901_e.func_148754_a(id);
	}

	/** getItemFromBlock: the item registered under the block's id */
	public static Item func_150898_a(Block block)
	{
		return func_150899_d(Block.func_149682_b(block));
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name)
	{
		field_77774_bZ = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_77658_a()
	{
		return "item." + field_77774_bZ;
	}

	/** getUnlocalizedName(stack) */
	public String func_77667_c(ItemStack stack)
	{
		return "item." + field_77774_bZ;
	}

	/** getItemStackDisplayName: the unlocalized name as the host shows it when no language entry exists */
	public String func_77653_i(ItemStack stack)
	{
		return func_77667_c(stack) + ".name";
	}

	/** setTextureName */
	public Item func_111206_d(String name)
	{
		field_111218_cA = name;
		return this;
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab)
	{
		field_77701_a = tab;
		return this;
	}

	/** setMaxStackSize */
	public Item func_77625_d(int size)
	{
		field_77777_bU = size;
		return this;
	}

	/** getItemStackLimit */
	public int func_77639_j()
	{
		return field_77777_bU;
	}

	/** setMaxDamage */
	public Item func_77656_e(int damage)
	{
		field_77699_b = damage;
		return this;
	}

	/** getMaxDamage */
	public int func_77612_l()
	{
		return field_77699_b;
	}

	/** registerIcons */
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register)
	{
		field_77791_bV = register.func_94245_a(field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + field_77774_bZ : field_111218_cA);
	}

	/** onItemRightClick */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** Forge: onItemUseFirst, before the block is activated */
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** onUpdate: each tick while in a player's inventory */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem)
	{
	}

	/** Forge: onArmorTick, each tick while worn */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
	}

	/** onCreated (crafted or smelted) */
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}

	/** addInformation: tooltip lines */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	/** getSubItems */
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	/** getIsRepairable */
	public boolean func_82789_a(ItemStack stack, ItemStack material)
	{
		return false;
	}

	/** Forge: the armor texture for a worn piece, null for the default */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return null;
	}

	/** Forge: the armor model for a worn piece, null for the default */
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		return null;
	}

	public String toString()
	{
		String name = field_150901_e.func_148750_c(this);
		return name != null ? name : getClass().getSimpleName() + "(" + field_77774_bZ + ")";
	}
}
