/*
 * Raises one beam's power bomb capacity by one. On the server it scans the inventory in slot order
 * for the first Beam that already has the "powerbomb" upgrade and whose maximum is below the
 * "maxpowerbombs" game rule. That beam gets one more maximum and one more current power bomb, a
 * player data entry is set, and one expansion is consumed. If no beam qualifies, nothing changes
 * and the stack is kept.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PowerBombExpansion extends Item
{
	
	public PowerBombExpansion()
	{
		super();
		// Expansions stack to 64 so they can be used one at a time.
		field_77777_bU = 64;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("mc3:powerbomb_expansion");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			ItemStack beam = null;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
				// A beam already at the cap is passed over so a later one can be chosen; with the
				// rule at 10, a first beam at 10 is skipped and a second beam at 3 rises to 4.
				if ((tmpstack != null) && (tmpstack.func_77973_b() instanceof Beam) && MC3Items.beam.hasUpgrade(tmpstack, "powerbomb", player) && (Beam.getMaxPowerBombs(tmpstack) < GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE)))
				{
					beam = tmpstack;
					// Setting the index to the inventory size ends the loop after the first match.
					i = player.field_71071_by.func_70302_i_();
				}
			}
			if (beam != null)
			{
				Beam.changeMaxPowerBombs(beam, 1);
				Beam.changePowerBombs(beam, 1);
				MC3DataPlayer.get(player).setEntry("inventory.morphball.powerbombexpansion", true);
				// The item is consumed only on the server, and only when a beam was actually
				// raised.
				stack.field_77994_a--;
			}
		}
		
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.expand.powerbombs"));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.power"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.ball.powerbombs"));
	}
	
}
