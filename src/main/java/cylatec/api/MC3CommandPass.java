/*
 * Holds one instance, set in Main.postInit, through which API code reads the client's visor and
 * checks the suit's PED ability.
 */
package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Passes the mod's state to API code.
 */
public class MC3CommandPass {
	public static MC3CommandPass instance;
	
	/**
	 * The client's current visor.
	 */
	@SideOnly(Side.CLIENT)
	public VisorType getVisorMode() {
		// Reads the client event handler's static field directly, so this only works on the
		// client.
		return MetroidClientEventHandler.visormode;
	}
	
	/**
	 * True when all four worn pieces are Metroid armor answering hasPED.
	 */
	public boolean hasPED(EntityPlayer player) {
		// Worn armor slots 0 to 3 are checked in turn; an empty or non-Metroid piece, or one whose
		// hasPED is false, returns false at once.
		for(int i = 0; i < 4; i++) {
			ItemStack stack = player.func_82169_q(i);
			if(!MetroidArmorHelper.isMetroidArmor(stack) || !((IMetroidArmor)stack.func_77973_b()).hasPED(stack, player)) return false;
		}
		return true;
	}
}
