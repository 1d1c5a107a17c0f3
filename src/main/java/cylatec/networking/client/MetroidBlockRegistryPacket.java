/*
 * Sends the server's BlockRegistry provider lists to the client, where the handler installs them
 * as XRayClient and ThermalClient. toBytes writes the x-ray block and then the thermal block, each
 * as a count followed by entries, and fromBytes must read them back in exactly that order. Each
 * provider's ByteBuf constructor has to consume exactly the bytes its writeToBuf produced, or
 * every entry after it is read from the wrong position.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.LinkedList;

import cylatec.api.data.BlockRegistry;
import cylatec.api.data.BlockRegistry.IThermalProvider;
import cylatec.api.data.BlockRegistry.IXRayProvider;

/**
 * Brings the server's x-ray and thermal providers to the client: each entry goes as its registered
 * type name followed by what its writeToBuf writes, and comes back through that type's ByteBuf
 * constructor.
 */
public class MetroidBlockRegistryPacket implements IMessage {

	private LinkedList<IXRayProvider> xray;
	private LinkedList<IThermalProvider> thermal;

	public MetroidBlockRegistryPacket()
	{}

	public void fromBytes(ByteBuf buf)
	{
		this.xray = new LinkedList<IXRayProvider>();
		// The count is read first and the loop counts it down, so a count of 0 leaves the list
		// empty and goes straight on to the thermal block.
		for (int i = buf.readInt(); i > 0; i--)
			this.xray.add(read(BlockRegistry.NAMETOXRAY.get(ByteBufUtils.readUTF8String(buf)), buf));
		// The thermal block starts only after every x-ray entry has consumed its bytes, which
		// mirrors the order in toBytes.
		this.thermal = new LinkedList<IThermalProvider>();
		for (int i = buf.readInt(); i > 0; i--)
			this.thermal.add(read(BlockRegistry.NAMETOTHERMAL.get(ByteBufUtils.readUTF8String(buf)), buf));
	}

	public void toBytes(ByteBuf buf)
	{
		// The count is the list's size, so it always matches the number of entries the loop
		// writes.
		buf.writeInt(BlockRegistry.XRAY.size());
		for (IXRayProvider provider : BlockRegistry.XRAY)
		{
			// The name comes from the provider's runtime class, which the client maps back to a
			// class through NAMETOXRAY.
			ByteBufUtils.writeUTF8String(buf, BlockRegistry.XRAYTONAME.get(provider.getClass()));
			provider.writeToBuf(buf);
		}
		buf.writeInt(BlockRegistry.THERMAL.size());
		for (IThermalProvider provider : BlockRegistry.THERMAL)
		{
			ByteBufUtils.writeUTF8String(buf, BlockRegistry.THERMALTONAME.get(provider.getClass()));
			provider.writeToBuf(buf);
		}
	}

	private static <T> T read(Class<? extends T> type, ByteBuf buf)
	{
		try
		{
			// The class must have a public constructor that takes a ByteBuf; a missing or failing
			// constructor ends in the RuntimeException below, which keeps the cause.
			return type.getConstructor(ByteBuf.class).newInstance(buf);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot rebuild provider " + type.getName(), e);
		}
	}

	public static class Handler implements IMessageHandler<MetroidBlockRegistryPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidBlockRegistryPacket message, MessageContext ctx)
		{
			// Both lists are replaced as a whole, so the client keeps only what the latest packet
			// carried.
			BlockRegistry.XRayClient = message.xray;
			BlockRegistry.ThermalClient = message.thermal;
			return null;
		}
	}
}
