/*
 * Strips every upgrade from the player's beams and worn Metroid armor, and drops refund items for
 * them. On the server, refunds are gathered in one list: expansions for missile and power bomb
 * capacity, energy tanks, and whatever each registered upgrade's removeUpgrade returns. The worn
 * armor set is then stepped down through Upgrades.getDowngradeArmor until no further downgrade
 * exists, with each step's refund queued. Finally, everything in the list is dropped at the
 * player. One remover is consumed on both sides.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import cylatec.Main;
import cylatec.api.data.IUpgrade;
import cylatec.api.data.Upgrades;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class UpgradeRemover extends Item
{
	
	public UpgradeRemover()
	{
		super();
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
			// Downgrade steps may add null entries here; those are skipped when dropping.
			ArrayList<ItemStack> upgrades = new ArrayList<ItemStack>();
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack slotStack = player.field_71071_by.func_70301_a(i);
				if ((slotStack != null) && (slotStack.func_77973_b() instanceof Beam))
				{
					int j = 0;
					if (MC3Items.beam.hasUpgrade(slotStack, "missile", player))
					{
						MC3Items.beam.removeUpgrade(slotStack, "missile", player);
						// Starting at -1 refunds one expansion fewer when the missile upgrade
						// itself was present and removed.
						j = -1;
					}
					// One expansion is given per 5 maximum missiles, using integer division; a
					// maximum of 255 with the missile upgrade gives -1 + 51 = 50.
					j += Beam.getMaxMissiles(slotStack) / 5;
					// Refunds are split into stacks of at most 64, so 130 expansions become 64, 64
					// and 2.
					while (j > 0)
					{
						upgrades.add(new ItemStack(MC3Items.missileExpansion, j > 64 ? 64 : j));
						j -= 64;
					}
					// Capacity and ammo are cleared only after the refund has been computed from
					// the old maximum.
					Beam.setMaxMissiles(slotStack, 0);
					Beam.setMissiles(slotStack, 0);
					j = 0;
					if (MC3Items.beam.hasUpgrade(slotStack, "powerbomb", player))
					{
						MC3Items.beam.removeUpgrade(slotStack, "powerbomb", player);
						j = -1;
					}
					// One power bomb expansion is given per maximum power bomb, less one when the
					// powerbomb upgrade was removed; a maximum of 10 with it gives 9.
					j += Beam.getMaxPowerBombs(slotStack);
					while (j > 0)
					{
						upgrades.add(new ItemStack(MC3Items.powerBombExpansion, j > 64 ? 64 : j));
						j -= 64;
					}
					Beam.setMaxPowerBombs(slotStack, 0);
					Beam.setPowerBombs(slotStack, 0);
					// Only the registered beam upgrades that report as present are removed, and
					// each one's returned refunds are queued.
					for (IUpgrade upgrade : Upgrades.getBeamUpgrades())
						if (upgrade.hasUpgrade(slotStack))
							for (ItemStack refund : upgrade.removeUpgrade(slotStack))
								upgrades.add(refund);
				}
			}
			ItemStack stack_boots = player.func_82169_q(0);
			if (MetroidArmorHelper.isMetroidArmor(stack_boots))
				for (IUpgrade upgrade : Upgrades.getBootsUpgrades())
					if (upgrade.hasUpgrade(stack_boots))
						for (ItemStack refund : upgrade.removeUpgrade(stack_boots))
							upgrades.add(refund);
			ItemStack stack_leggings = player.func_82169_q(1);
			if (MetroidArmorHelper.isMetroidArmor(stack_leggings))
				for (IUpgrade upgrade : Upgrades.getLeggingsUpgrades())
					if (upgrade.hasUpgrade(stack_leggings))
						for (ItemStack refund : upgrade.removeUpgrade(stack_leggings))
							upgrades.add(refund);
			ItemStack stack_chestplate = player.func_82169_q(2);
			if (MetroidArmorHelper.isMetroidArmor(stack_chestplate))
			{
				IMetroidArmor armor = (IMetroidArmor)stack_chestplate.func_77973_b();
				for (IUpgrade upgrade : Upgrades.getChestplateUpgrades())
					if (upgrade.hasUpgrade(stack_chestplate))
						for (ItemStack refund : upgrade.removeUpgrade(stack_chestplate))
							upgrades.add(refund);
				// One energy tank item is given per tank, split into stacks of 64; the tank count
				// and energy are then zeroed.
				int j = armor.getEnergyTanks(stack_chestplate);
				while (j > 0)
				{
					upgrades.add(new ItemStack(MC3Items.energyTank, j > 64 ? 64 : j));
					j -= 64;
				}
				armor.setEnergyTanks(stack_chestplate, 0);
				armor.setEnergy(stack_chestplate, 0.0F);
			}
			ItemStack stack_helmet = player.func_82169_q(3);
			if (MetroidArmorHelper.isMetroidArmor(stack_helmet))
				for (IUpgrade upgrade : Upgrades.getHelmetUpgrades())
					if (upgrade.hasUpgrade(stack_helmet))
						for (ItemStack refund : upgrade.removeUpgrade(stack_helmet))
							upgrades.add(refund);
			// Re-read the worn armor, since removing upgrades may have changed it
			stack_helmet = player.func_82169_q(3);
			stack_chestplate = player.func_82169_q(2);
			stack_leggings = player.func_82169_q(1);
			stack_boots = player.func_82169_q(0);
			Item[] armor = {(stack_helmet == null) ? null : stack_helmet.func_77973_b(), (stack_chestplate == null) ? null : stack_chestplate.func_77973_b(), (stack_leggings == null) ? null : stack_leggings.func_77973_b(), (stack_boots == null) ? null : stack_boots.func_77973_b()};
			// The four items are passed helmet first; the call returns a replacement set or null,
			// and null ends the loop.
			Item[] downgradearmor = Upgrades.getDowngradeArmor(armor);
			while (downgradearmor != null)
			{
				ItemStack refund = Upgrades.getStackForArmorDowngrade(armor);
				// A copy is queued, so later changes to the returned stack do not affect the drop.
				upgrades.add(refund == null ? null : refund.func_77946_l());
				ItemStack newhelmet = new ItemStack(downgradearmor[0]);
				// The chestplate, leggings and boots below each get a copy of the old helmet's
				// compound.
				newhelmet.func_77982_d(stack_helmet.func_77978_p());
				stack_helmet = newhelmet;
				// Equipment slots are written as 4 helmet down to 1 boots, one above the indexes
				// used for reading armor.
				player.func_70062_b(4, stack_helmet);
				stack_chestplate = new ItemStack(downgradearmor[1]);
				stack_chestplate.func_77982_d(stack_helmet.func_77946_l().func_77978_p());
				player.func_70062_b(3, stack_chestplate);
				stack_leggings = new ItemStack(downgradearmor[2]);
				stack_leggings.func_77982_d(stack_helmet.func_77946_l().func_77978_p());
				player.func_70062_b(2, stack_leggings);
				stack_boots = new ItemStack(downgradearmor[3]);
				stack_boots.func_77982_d(stack_helmet.func_77946_l().func_77978_p());
				player.func_70062_b(1, stack_boots);
				// Recomputed from the new stacks so that the next call sees the downgraded set.
				armor[0] = (stack_helmet == null) ? null : stack_helmet.func_77973_b();
				armor[1] = (stack_chestplate == null) ? null : stack_chestplate.func_77973_b();
				armor[2] = (stack_leggings == null) ? null : stack_leggings.func_77973_b();
				armor[3] = (stack_boots == null) ? null : stack_boots.func_77973_b();
				downgradearmor = Upgrades.getDowngradeArmor(armor);
			}
			
			// Dropping upgrades
			for (ItemStack upgrade : upgrades)
				if (upgrade != null)
				{
					// A failed drop is logged and skipped, and the rest are still dropped.
					EntityItem entityitem = player.func_71019_a(upgrade, false);
					if (entityitem == null)
					{
						Main.logger.warn("Could not drop upgrade " + upgrade.func_82833_r());
						continue;
					}
					// Each drop has no pickup delay and is marked with the player's name as owner.
					entityitem.field_145804_b = 0;
					entityitem.func_145797_a(player.func_70005_c_());
				}
		}
		// The remover is consumed on both sides, whether or not anything was refunded.
		stack.field_77994_a--;
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.remover"));
	}
	
}
