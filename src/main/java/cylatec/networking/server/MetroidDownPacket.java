/*
 * Has no payload; on the server it sets moveDown on the EntityMetroidShip that the sending
 * player's field_70154_o points to.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidDownPacket extends ServerPacket {

	public MetroidDownPacket()
	{}

	public void fromBytes(ByteBuf buf)
	{}

	public void toBytes(ByteBuf buf)
	{}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		// A sender whose field_70154_o is anything else, or null, is ignored, because instanceof
		// is false.
		if (player.field_70154_o instanceof EntityMetroidShip)
			((EntityMetroidShip) player.field_70154_o).moveDown = true;
	}

	public static class Handler extends ServerPacket.Handler<MetroidDownPacket>
	{}
}
