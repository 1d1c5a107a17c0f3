package cylatec.api.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Contract for Metroid suit pieces. The ability checks take the stack and player so a piece can
 * gate an ability on energy. Energy and energy tank counts are read and written through the stack
 * passed in.
 */
public interface IMetroidArmor extends IItemUpgradable {


	/**
	 * Return true to have underwater breathing
	 */
	public boolean waterBreathing(ItemStack stack, EntityPlayer entity);

	/**
	 * Return true to have no fall damage
	 */
	public boolean noFallDamage(ItemStack stack, EntityPlayer entity);

	/**
	 * Return true to have Varia
	 */
	public boolean hasVaria(ItemStack stack, EntityPlayer entity);

	/**
	 * Return true to have fire resistance
	 */
	public boolean hasFireRes(ItemStack stack, EntityPlayer entity);

	/**
	 * Return true to have gravity resistance
	 */
	public boolean hasGravity(ItemStack stack, EntityPlayer entity);

	/**
	 * Return true to be immune to phazon
	 */
	public boolean phazonImmune(ItemStack stack, EntityPlayer entity);

	/**
	 * Return true for PED
	 */
	public boolean hasPED(ItemStack stack, EntityPlayer entity);

	/**
	 * Return true to resist darkness
	 */
	public boolean hasDarkRes(ItemStack stack, EntityPlayer entity);

	/**
	 * Return true to be immune to darkness
	 */
	public boolean darkImmune(ItemStack stack, EntityPlayer entity);


	/**
	 * Return true to have higher jump force
	 */
	public boolean jumpBoost(ItemStack stack, EntityPlayer entity);


	/**
	 * Maximum Energy tank cap
	 * 0 == no energy tanks
	 */
	public int maxEnergyTanks(ItemStack stack, World world);

	/**
	 * Marked client-only, so implementations may use client-side classes here, and server-side
	 * code must never call it.
	 */
	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity);


	/**
	 * Sets the number of ETs stored
	 */
	public void setEnergyTanks(ItemStack stack, int number);


	/**
	 * Returns the number of ETs stored
	 */
	public int getEnergyTanks(ItemStack stack);

	/**
	 * Add or remove energy tanks
	 */
	public void changeEnergyTanks(ItemStack stack, int amount);

	/**
	 * Return max suit energy
	 */
	public float getMaxEnergy(ItemStack stack);


	/**
	 * Set the energy for the suit
	 */
	public void setEnergy(ItemStack stack, float amount);


	/**
	 * Return the current amount of energy
	 */
	public float getEnergy(ItemStack stack);

	/**
	 * Add/consume energy
	 * Negative and positive values allowed
	 */
	public float changeEnergy(ItemStack stack, float energy);

	/**
	 * Sets energy to max
	 */
	public void resetEnergy(ItemStack stack);

	/**
	 * Returns if the suit can show the HUD or not
	 */
	public boolean canShowHUD(ItemStack stack, EntityPlayer entity);


	/**
	 * Returns false if the player is in zero suit
	 */
	public boolean isSuit(ItemStack stack, EntityPlayer entity);

	/**
	 * Returns true if the suit has energy
	 * Or does not need energy
	 */
	public boolean hasEnergy(ItemStack stack, EntityPlayer entity);




}
