/*
 * Holds the id and index shared by beams and visors; each registry's constructor sets index to the
 * type's position in that registry.
 */
package cylatec.api;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * A slot of the selection wheel: a beam or a visor. Types other than index 0 need the upgrade
 * named by their id.
 */
public abstract class Type
{
	public int index;
	private final String id;

	protected Type(String id)
	{
		this.id = id;
	}

	public String getID()
	{
		return this.id;
	}

	public abstract ResourceLocation getIcon(ItemStack stack);

	public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack)
	{
		// Index 0 short-circuits, so the first type of each registry needs no upgrade and the item
		// is never asked about it.
		return this.index == 0 || item.hasUpgrade(stack, this.getID(), player);
	}
}
