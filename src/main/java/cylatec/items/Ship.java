/*
 * Grants the gunship when used. Unlike the other items, this runs on both client and server with
 * no side check. The result of the player data's addShip decides everything: only when it returns
 * true is the achievement awarded, one item consumed, and the gunship research and command visor
 * entries set.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Achievements;
import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class Ship extends Item
{
	
	public Ship()
	{
		super();
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("mc3:ship");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// When addShip returns false, the stack comes back untouched and no entries change.
		if (data.addShip())
		{
			player.func_71064_a(MC3Achievements.ship, 1);
			stack.field_77994_a--;
			data.setEntry("research.vehicles.gunship", true);
			data.setEntry("inventory.upgrades.commandvisor", true);
		}
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.ship"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.visor.command"));
	}
	
}
