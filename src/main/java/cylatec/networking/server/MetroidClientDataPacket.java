/*
 * Sends one charge byte from the client and, on arrival, stores it in the sending player's
 * MC3DataPlayer through ServerPacket's handler.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidClientDataPacket extends ServerPacket {

	private byte charge;

	public MetroidClientDataPacket()
	{}

	public MetroidClientDataPacket(byte charge)
	{
		this.charge = charge;
	}

	public void fromBytes(ByteBuf buf)
	{
		// A single byte carries the charge, so only values from -128 to 127 survive the trip.
		this.charge = buf.readByte();
	}

	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(this.charge);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		MC3DataPlayer.get(player).charge = this.charge;
	}

	public static class Handler extends ServerPacket.Handler<MetroidClientDataPacket>
	{}
}
