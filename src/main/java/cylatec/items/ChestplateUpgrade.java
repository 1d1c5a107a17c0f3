/*
 * Installs a named upgrade on the Metroid armor in armor slot 2, using the same gate as the other
 * single-use upgrade items: nothing happens if the upgrade is already there or a name in requires
 * is missing. When applyUpgrade reports success, the follow-up work goes to upgrade, which records
 * the log entry, grants the achievement if one was given and removes the item. The tooltip lists
 * the upgrade key and the requireKeys, which are display keys only.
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
import net.minecraft.stats.Achievement;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ChestplateUpgrade extends Item {
	/**
	 * icon becomes the texture name under the mc3: domain, and log is the MC3DataPlayer entry
	 * flagged once the upgrade is applied.
	 */
	public final String name, upgrade, icon, log;
	public final String[] requires, requireKeys;
	public final Achievement ach;
	
	public ChestplateUpgrade(String name, String upgrade, String icon, String log, String[] requires, String[] requireKeys, Achievement ach) {
		super();
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		this.name = name;
		this.upgrade = upgrade;
		this.icon = icon;
		this.log = log;
		this.requires = requires;
		this.requireKeys = requireKeys;
		this.ach = ach;
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:"+this.icon);
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer playerIn) {
		ItemStack stack = playerIn.func_82169_q(2);
		if(MetroidArmorHelper.isMetroidArmor(stack)) {
			IMetroidArmor suit = (IMetroidArmor)stack.func_77973_b();
			if(suit.hasUpgrade(stack, this.name, playerIn)) return itemStack;
			else {
				for(String s : this.requires) if(!suit.hasUpgrade(stack, s, playerIn)) return itemStack;
				if(suit.applyUpgrade(stack, this.name, playerIn)) {
					// Runs only after the suit accepted the upgrade, so a refused apply leaves the
					// item and the player data untouched.
					this.upgrade(itemStack, stack, playerIn);
				}
			}
		}
		return itemStack;
	}
	
	/**
	 * itemStack is the upgrade being spent and stack is the armor piece. A null ach skips the
	 * achievement.
	 */
	public void upgrade(ItemStack itemStack, ItemStack stack, EntityPlayer playerIn) {
		MC3DataPlayer.get(playerIn).setEntry(this.log, true);
		if(ach != null) playerIn.func_71064_a(ach, 1);
		--itemStack.field_77994_a;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a(this.upgrade));
		list.add(EnumChatFormatting.GOLD+""+I18n.func_135052_a("lore.mc3.requires"));
		for(String s : this.requireKeys) list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a(s));
	}
}
