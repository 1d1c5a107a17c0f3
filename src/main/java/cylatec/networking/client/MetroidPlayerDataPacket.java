/*
 * Carries the morph and frozen values for one player as a boolean followed by an int; fromBytes
 * reads them in the same order. The handler writes them into the MC3DataPlayer of the client's own
 * player, so the packet is only meaningful when it is sent to that player.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;

/**
 * Brings the server's morph and frozen to the client player's data.
 */
public class MetroidPlayerDataPacket implements IMessage {

	private boolean morph;
	private int frozen;

	public MetroidPlayerDataPacket()
	{}

	public MetroidPlayerDataPacket(boolean morph, int frozen)
	{
		this.morph = morph;
		this.frozen = frozen;
	}

	public void fromBytes(ByteBuf buf)
	{
		// The order matches toBytes; a frozen value of 100, as set by EntityIceMissile, arrives as
		// 100.
		this.morph = buf.readBoolean();
		this.frozen = buf.readInt();
	}

	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(this.morph);
		buf.writeInt(this.frozen);
	}

	public static class Handler implements IMessageHandler<MetroidPlayerDataPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidPlayerDataPacket message, MessageContext ctx)
		{
			// The values always go to Minecraft.func_71410_x().field_71439_g, whichever player the
			// server built them from.
			MC3DataPlayer data = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
			data.morph = message.morph;
			data.frozen = message.frozen;
			return null;
		}
	}
}
