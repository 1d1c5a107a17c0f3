// Stand-in for NetHandlerPlayServer (Minecraft 1.7.10): the server side of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
	public EntityPlayerMP field_147369_b;

	/**
	 * The player's own handler field is left unset, unlike Minecraft's constructor, which points
	 * it at this handler.
	 */
	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		field_147369_b = player;
	}
}
