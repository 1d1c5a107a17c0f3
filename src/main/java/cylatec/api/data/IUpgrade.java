package cylatec.api.data;

import net.minecraft.item.ItemStack;

/** The interface for item upgrades. This may be implemented into any class, but StandardUpgrade covers most generic needs. */
public interface IUpgrade
{
    /**
     * Returns whether an ItemStack has this upgrade or not.
     * @param stack The ItemStack instance
     * @return Returns whether or not an upgrade is present.
     */
    boolean hasUpgrade(ItemStack stack);

    /**
     * Applies the upgrade to the referenced stack.
     * @param stack The ItemStack to affect.
     * @return Whether the upgrade was successfully applied.
     */
    boolean applyUpgrade(ItemStack stack);

    /**
     * Removes an upgrade and returns associated ItemStacks.
     * @param stack The Item with this upgrade
     * @return The Items that should be returned, or null if none.
     */
    ItemStack[] removeUpgrade(ItemStack stack);

    /**
     * Returns the localized name of the upgrade. Will usually be for the item which represents the upgrade.
     * @param stack The Item with this upgrade.
     * @return The upgrade's name.
     */
    String getLocalizedName(ItemStack stack);
}
