package cylatec.api.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Upgrades are named by string and stored on the given stack. The player may be null, so
 * implementations must not require one.
 */
public interface IItemUpgradable {

	/**
	 * Applies an upgrade
	 * 
	 * Returns true if it was successful
	 */
	public boolean applyUpgrade(ItemStack stack, String upgrade, @Nullable EntityPlayer entity);


	/**
	 * Removes an upgrade
	 */
	public void removeUpgrade(ItemStack stack, String upgrade, @Nullable EntityPlayer entity);

	/**
	 * Returns if the item has an upgrade
	 */
	public boolean hasUpgrade(ItemStack stack, String upgrade, @Nullable EntityPlayer entity);

}
