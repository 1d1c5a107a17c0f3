/*
 * Grants every registered upgrade at once when right-clicked, and uses up the item. On the server
 * it first records a ship for the player. It then walks the whole inventory and gives each Beam
 * every beam upgrade, plus full missile and power bomb capacity read from game rules. Each worn
 * Metroid armor piece gets the upgrade list for its slot, and the chestplate is also filled to its
 * maximum energy tanks and energy. The stack is reduced on both client and server, so the held
 * count stays in step.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.data.IUpgrade;
import cylatec.api.data.Upgrades;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class OmniUpgrade extends Item
{
	
	public OmniUpgrade()
	{
		super();
		// Only one can be held per stack.
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("mc3:omni_upgrade");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			// The return value of addShip is ignored, so the item is used up even when the ship
			// was already owned.
			MC3DataPlayer.get(player).addShip();
			// Both game rules are read once, before the loop, so every beam in the inventory gets
			// the same capacity; 250 and 10 are passed together with a range of 0 to
			// Integer.MAX_VALUE.
			int maxmissiles = GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE);
			int maxpowerbombs = GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack slotStack = player.field_71071_by.func_70301_a(i);
				if ((slotStack != null) && (slotStack.func_77973_b() instanceof Beam))
				{
					for (IUpgrade upgrade : Upgrades.getBeamUpgrades())
						upgrade.applyUpgrade(slotStack);
					// These are set after the beam upgrades are applied, so they are the counts
					// the beam ends with, and current ammo always equals the new maximum.
					Beam.setMaxMissiles(slotStack, maxmissiles);
					Beam.setMissiles(slotStack, maxmissiles);
					Beam.setMaxPowerBombs(slotStack, maxpowerbombs);
					Beam.setPowerBombs(slotStack, maxpowerbombs);
				}
			}
			// Armor indexes run 0 boots, 1 leggings, 2 chestplate, 3 helmet; each piece is checked
			// first, so empty or foreign slots are skipped.
			ItemStack stack_boots = player.func_82169_q(0);
			if (MetroidArmorHelper.isMetroidArmor(stack_boots))
				for (IUpgrade upgrade : Upgrades.getBootsUpgrades())
					upgrade.applyUpgrade(stack_boots);
			ItemStack stack_leggings = player.func_82169_q(1);
			if (MetroidArmorHelper.isMetroidArmor(stack_leggings))
				for (IUpgrade upgrade : Upgrades.getLeggingsUpgrades())
					upgrade.applyUpgrade(stack_leggings);
			ItemStack stack_chestplate = player.func_82169_q(2);
			if (MetroidArmorHelper.isMetroidArmor(stack_chestplate))
			{
				IMetroidArmor armor = (IMetroidArmor)stack_chestplate.func_77973_b();
				for (IUpgrade upgrade : Upgrades.getChestplateUpgrades())
					upgrade.applyUpgrade(stack_chestplate);
				// The maximum is read after the chestplate upgrades are applied, so a maximum that
				// depends on them sees the upgraded stack.
				int maxenergy = armor.maxEnergyTanks(stack_chestplate, world);
				armor.setEnergyTanks(stack_chestplate, maxenergy);
				// Energy becomes 100 per tank plus 99.999; for example, 14 tanks give 1499.999.
				armor.setEnergy(stack_chestplate, 100*maxenergy + 99.999F);
			}
			ItemStack stack_helmet = player.func_82169_q(3);
			if (MetroidArmorHelper.isMetroidArmor(stack_helmet))
				for (IUpgrade upgrade : Upgrades.getHelmetUpgrades())
					upgrade.applyUpgrade(stack_helmet);
		}
		// This is outside the server check, so the client also removes the item from the held
		// stack.
		stack.field_77994_a--;
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.omni"));
	}
	
}
