/*
 * Maps one keyed flag on an upgradable item onto the IUpgrade calls. Each method hands upgradeKey
 * to the stack item's IItemUpgradable methods with a null third argument. The name is localized
 * from unlocalizedName at each call.
 */
package cylatec.api.data;

import javax.annotation.Nonnull;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

/**
 * Defines a standard upgrade (i.e. upgrades simple boolean variables in upgradable items).
 * For more complex upgrades, implement IUpgrade directly.
 */
public class StandardUpgrade implements IUpgrade
{
    public final ItemStack upgradeItem;
    public final String upgradeKey, unlocalizedName;

    public StandardUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName)
    {
        this.upgradeItem = upgradeItem;
        this.upgradeKey = upgradeKey;
        this.unlocalizedName = unlocalizedName;
    }

    /**
     * Only hasUpgrade checks the item type and returns false for items that are not upgradable.
     * applyUpgrade and removeUpgrade cast directly, so they need the stack's item to implement
     * IItemUpgradable.
     */
    public boolean hasUpgrade(@Nonnull ItemStack stack){ return stack.func_77973_b() instanceof IItemUpgradable && ((IItemUpgradable)stack.func_77973_b()).hasUpgrade(stack, upgradeKey, null); }
    public boolean applyUpgrade(@Nonnull ItemStack stack){ return ((IItemUpgradable)stack.func_77973_b()).applyUpgrade(stack, upgradeKey, null); }
    /**
     * Returns a new one-element array built from upgradeItem, ignoring any result of the item's
     * own removeUpgrade.
     */
    public ItemStack[] removeUpgrade(@Nonnull ItemStack stack){ ((IItemUpgradable)stack.func_77973_b()).removeUpgrade(stack, upgradeKey, null); return new ItemStack[]{upgradeItem.func_77946_l()}; }
    public String getLocalizedName(ItemStack stack){ return I18n.func_135052_a(unlocalizedName); }
}
