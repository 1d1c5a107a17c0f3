/*
 * Spends one stackable energy tank item to add a tank to the Metroid armor in armor slot 2. The
 * work happens only when the world is not remote, so the client call just returns the stack
 * unchanged.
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

public class EnergyTank extends Item {
	public EnergyTank() {
		super();
		field_77777_bU = 64;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:energy_tank");
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer playerIn) {
		if(!world.field_72995_K) {
			ItemStack chest = playerIn.func_82169_q(2);
			if(MetroidArmorHelper.isMetroidArmor(chest)) {
				IMetroidArmor suit = (IMetroidArmor)chest.func_77973_b();
				// Below the limit the tank count rises by one and 100 energy is added. For
				// example, with 2 of 3 tanks it becomes 3, and the next use is refused because 3
				// is not less than 3.
				if(suit.getEnergyTanks(chest) < suit.maxEnergyTanks(stack, world)) {
					suit.changeEnergyTanks(chest, 1);
					suit.changeEnergy(chest, 100.0F);
					// The same journal entry is set on every successful use.
					MC3DataPlayer.get(playerIn).setEntry("inventory.suits.energytank", true);
					--stack.field_77994_a;
				}
			}
		}
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.expand.energy"));
		list.add(EnumChatFormatting.GOLD+""+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.suit.chestplate"));
	}
}
