/*
 * Reads and writes the arm cannon's state on an ItemStack through getTag, which creates the
 * compound on first use. Because of that, any getter called on a stack with no tag leaves an empty
 * tag on it. The upgrade methods take the upgrade id as the key. The static accessors serve the
 * beam type, ammunition counts and hyper flags.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.BeamType;
import cylatec.api.item.IItemUpgradable;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The arm cannon. Upgrades are booleans in the stack's NBT under their lowercase names; the beam
 * type, ammunition and hyper flags sit beside them under capitalized keys.
 */
public class Beam extends Item implements IItemUpgradable {
	public Beam() {
		super();
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:beam");
	}
	
	@Override
	public boolean applyUpgrade(ItemStack stack, String upgrade, EntityPlayer entity) {
		// An upgrade already present is refused with false, so a second application leaves the
		// stack unchanged.
		if(hasUpgrade(stack, upgrade, entity)) return false;
		getTag(stack).func_74757_a(upgrade, true);
		return true;
	}
	
	@Override
	public void removeUpgrade(ItemStack stack, String upgrade, EntityPlayer entity) {
		// The key is removed outright rather than set to false; hasUpgrade then reads it as
		// absent, which also gives false.
		getTag(stack).func_82580_o(upgrade);
	}
	
	@Override
	public boolean hasUpgrade(ItemStack stack, String upgrade, EntityPlayer entity) {
		// A missing key reads as false, so an upgrade never applied and one removed look the same.
		return getTag(stack).func_74767_n(upgrade);
	}
	
	/**
	 * Stacks without a tag get a fresh compound attached, so every caller can write to the result
	 * directly.
	 */
	private static NBTTagCompound getTag(ItemStack stack) {
		if(stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
	
	/**
	 * The power beam (index 0) when none or an unregistered one is stored.
	 */
	public static BeamType getBeamType(ItemStack stack) {
		// The stored value is the id string that setBeamType writes, and it is looked up through
		// BeamType.getType.
		BeamType type = BeamType.getType(getTag(stack).func_74779_i("BeamType"));
		return type == null ? BeamType.getType(0) : type;
	}
	
	public static void setBeamType(ItemStack stack, BeamType type) {
		getTag(stack).func_74778_a("BeamType", type.getID());
	}
	
	public static int getMissiles(ItemStack stack) {
		return getTag(stack).func_74762_e("Missiles");
	}
	
	public static void setMissiles(ItemStack stack, int missiles) {
		getTag(stack).func_74768_a("Missiles", missiles);
	}
	
	// The change methods never go below 0.
	public static void changeMissiles(ItemStack stack, int change) {
		// Only the floor is applied and MaxMissiles is not read here; for example 3 missiles
		// changed by -5 gives max(0, -2), which is 0.
		setMissiles(stack, Math.max(0, getMissiles(stack) + change));
	}
	
	public static int getMaxMissiles(ItemStack stack) {
		return getTag(stack).func_74762_e("MaxMissiles");
	}
	
	public static void setMaxMissiles(ItemStack stack, int max) {
		getTag(stack).func_74768_a("MaxMissiles", max);
	}
	
	public static void changeMaxMissiles(ItemStack stack, int change) {
		// The same floor applies to the maximum: a maximum of 2 changed by -4 becomes 0, not -2.
		setMaxMissiles(stack, Math.max(0, getMaxMissiles(stack) + change));
	}
	
	public static int getPowerBombs(ItemStack stack) {
		return getTag(stack).func_74762_e("PowerBombs");
	}
	
	public static void setPowerBombs(ItemStack stack, int bombs) {
		getTag(stack).func_74768_a("PowerBombs", bombs);
	}
	
	public static void changePowerBombs(ItemStack stack, int change) {
		setPowerBombs(stack, Math.max(0, getPowerBombs(stack) + change));
	}
	
	public static int getMaxPowerBombs(ItemStack stack) {
		return getTag(stack).func_74762_e("MaxPowerBombs");
	}
	
	public static void setMaxPowerBombs(ItemStack stack, int max) {
		getTag(stack).func_74768_a("MaxPowerBombs", max);
	}
	
	public static void changeMaxPowerBombs(ItemStack stack, int change) {
		setMaxPowerBombs(stack, Math.max(0, getMaxPowerBombs(stack) + change));
	}
	
	public static boolean getHyper(ItemStack stack) {
		// Absent flags read as false, so a new beam starts with hyper and phazon both off.
		return getTag(stack).func_74767_n("Hyper");
	}
	
	public static void setHyper(ItemStack stack, boolean hyper) {
		getTag(stack).func_74757_a("Hyper", hyper);
	}
	
	public static boolean getPhazon(ItemStack stack) {
		return getTag(stack).func_74767_n("Phazon");
	}
	
	public static void setPhazon(ItemStack stack, boolean phazon) {
		getTag(stack).func_74757_a("Phazon", phazon);
	}
}
