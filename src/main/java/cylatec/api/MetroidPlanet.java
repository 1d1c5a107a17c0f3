/*
 * Stores a fixed destination and moves a server player there.
 */
package cylatec.api;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

/** A place the ship can travel to: a dimension and a position in it. */
public class MetroidPlanet extends MetroidShipGuiElement {

	public final int dimension;
	public final double x, y, z;

	public MetroidPlanet(String id, int dimension, double x, double y, double z)
	{
		super(id);
		this.dimension = dimension;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportPlayerHere(EntityPlayerMP player)
	{
		// The dimension changes only when the player is elsewhere, and the position is set
		// afterwards so the coordinates apply in the target dimension.
		if (player.field_71093_bK != this.dimension)
			player.func_71027_c(this.dimension);
		player.func_70634_a(this.x, this.y, this.z);
	}

	/** True when the player arrives in a ship, i.e. owns one. */
	public boolean summonShip(EntityPlayer player)
	{
		return MC3DataPlayer.get(player).ship;
	}
}
