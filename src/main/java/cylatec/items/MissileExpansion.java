/*
 * Raises missile capacity on the first beam in the player's inventory that already has the missile
 * upgrade and is below the maxmissiles game-rule cap. Each use adds 5 to both the maximum and the
 * current missile count, flags the journal entry and spends one item. With no qualifying beam
 * nothing changes.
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

public class MissileExpansion extends Item {
	public MissileExpansion() {
		super();
		field_77777_bU = 64;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:missile_expansion");
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer playerIn) {
		// Stays null when no stack passes every test in the loop condition.
		ItemStack beam = null;
		for(int i = 0; i < playerIn.field_71071_by.func_70302_i_(); i++) {
			ItemStack tmpstack = playerIn.field_71071_by.func_70301_a(i);
			if(tmpstack != null && tmpstack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(tmpstack, "missile", playerIn) && Beam.getMaxMissiles(tmpstack) < GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE)) {
				beam = tmpstack;
				// Setting i to the inventory size ends the loop after the first match, so later
				// beams are not considered.
				i = playerIn.field_71071_by.func_70302_i_();
			}
		}
		if(beam != null) {
			// The cap is checked only before adding, so a beam at 248 under a cap of 250 ends up
			// at 253.
			Beam.changeMaxMissiles(beam, 5);
			Beam.changeMissiles(beam, 5);
			MC3DataPlayer.get(playerIn).setEntry("inventory.upgrades.missileexpansion", true);
			--stack.field_77994_a;
		}
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.expand.missiles"));
		list.add(EnumChatFormatting.GOLD+""+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.beam.power"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.missiles"));
	}
}
