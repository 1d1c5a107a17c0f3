// Stand-in for IArmorGravity (Galacticraft API): armor overriding a planet's gravity.
package micdoodle8.mods.galacticraft.api.item;

import net.minecraft.entity.player.EntityPlayer;

public interface IArmorGravity
{
	int gravityOverrideIfLow(EntityPlayer p);

	int gravityOverrideIfHigh(EntityPlayer p);
}
