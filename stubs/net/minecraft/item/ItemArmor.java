// Stand-in for net.minecraft.item.ItemArmor (Minecraft 1.7.10): a wearable armor piece of a material.
package net.minecraft.item;

import net.minecraft.init.Items;

public class ItemArmor extends Item
{
	private static final int[] field_77882_bY = new int[] {11, 16, 15, 13};

	/** 0 helmet, 1 chestplate, 2 leggings, 3 boots */
	public final int field_77881_a;
	public final int field_77879_b;
	public final int field_77880_c;
	private final ItemArmor.ArmorMaterial field_77878_bZ;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
	{
		field_77878_bZ = material;
		field_77881_a = armorType;
		field_77880_c = renderIndex;
		field_77879_b = material.func_78044_b(armorType);
		func_77656_e(material.func_78046_a(armorType));
		field_77777_bU = 1;
	}

	/** getIsRepairable: the material's repair item */
	public boolean func_82789_a(ItemStack stack, ItemStack material)
	{
		return field_77878_bZ.func_151685_b() == material.func_77973_b() ? true : super.func_82789_a(stack, material);
	}

	public static enum ArmorMaterial
	{
		CLOTH(5, new int[] {1, 3, 2, 1}, 15),
		CHAIN(15, new int[] {2, 5, 4, 1}, 12),
		IRON(15, new int[] {2, 6, 5, 2}, 9),
		GOLD(7, new int[] {2, 5, 3, 1}, 25),
		DIAMOND(33, new int[] {3, 8, 6, 3}, 10);

		private final int field_78048_f;
		private final int[] field_78049_g;

		private ArmorMaterial(int durability, int[] reductions, int enchantability)
		{
			field_78048_f = durability;
			field_78049_g = reductions;
		}

		/** getDurability */
		public int func_78046_a(int armorType)
		{
			return field_77882_bY[armorType] * field_78048_f;
		}

		/** getDamageReductionAmount */
		public int func_78044_b(int armorType)
		{
			return field_78049_g[armorType];
		}

		/** the item that repairs this material */
		public Item func_151685_b()
		{
			return this == CLOTH ? Items.field_151116_aA : this == GOLD ? Items.field_151043_k : this == DIAMOND ? Items.field_151045_i : Items.field_151042_j;
		}
	}
}
