/*
 * Installs the morphball upgrade on all four worn armor pieces, but only when every armor slot
 * holds Metroid armor. Its damage value counts successful installs so that one item covers four
 * pieces. Each success raises the counter, and once it is at 3 the next success spends an item
 * instead and resets it to 0. For survival players the counter is saved back as damage, so a
 * partly used item resumes later.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MorphBall extends Item {	
	public MorphBall() {
		super();
		field_77777_bU = 1;
		func_77656_e(4);
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:morph_ball_upgrade");
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer playerIn) {
		ItemStack boots = playerIn.func_82169_q(0), leggings = playerIn.func_82169_q(1), chest = playerIn.func_82169_q(2), helmet = playerIn.func_82169_q(3);
		if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helmet)) {
			ItemStack[] stacks = new ItemStack[] {boots, leggings, chest, helmet};
			// Creative players start at -10, which never reaches 3 within four pieces, so nothing
			// is spent or saved.
			int i = playerIn.field_71075_bZ.field_75098_d?-10:itemStack.func_77960_j();
			boolean firstApply = true;
			for(ItemStack suit : stacks) {
				// A false result from applyUpgrade leaves the counter unchanged.
				if(((IMetroidArmor)suit.func_77973_b()).applyUpgrade(suit, "morphball", playerIn)) {
					if(firstApply) {
						firstApply = false;
						MC3DataPlayer.get(playerIn).setEntry("inventory.morphball.morphball", true);
					}
					// From damage 0, pieces one to three raise the counter to 3, and the fourth
					// piece spends the item.
					if(i >= 3) {
						--itemStack.field_77994_a;
                        // An emptied stack returns before the damage write, since nothing is left
                        // to hold it.
                        if(itemStack.field_77994_a <= 0) return itemStack;
                        i = 0;
					} else {
						++i;
					}
				}
			}
			if(!playerIn.field_71075_bZ.field_75098_d) itemStack.func_77964_b(i);
		}
		return itemStack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.ball"));
		list.add(EnumChatFormatting.GOLD+""+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.suit.power"));
	}
}
