// Stand-in for ItemArmor (Minecraft 1.7.10): a wearable armor piece of a material.
package net.minecraft.item;

import net.minecraft.init.Items;

public class ItemArmor extends Item
{
	private static final int[] field_77882_bY = new int[] {11, 16, 15, 13};

	public final int field_77881_a;
	private final ItemArmor.ArmorMaterial field_77878_bZ;

	/**
	 * renderIndex is ignored here, unlike the game, which stores it on the item.
	 */
	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
	{
		field_77878_bZ = material;
		field_77881_a = armorType;
		func_77656_e(material.func_78046_a(armorType));
		field_77777_bU = 1;
	}

	public boolean func_82789_a(ItemStack stack, ItemStack material)
	{
		return field_77878_bZ.func_151685_b() == material.func_77973_b();
	}

	public static enum ArmorMaterial
	{
		DIAMOND(33);

		private final int field_78048_f;

		private ArmorMaterial(int durability)
		{
			field_78048_f = durability;
		}

		public int func_78046_a(int armorType)
		{
			return field_77882_bY[armorType] * field_78048_f;
		}

		public Item func_151685_b()
		{
			return Items.field_151045_i;
		}
	}
}
