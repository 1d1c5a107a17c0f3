// Stand-in for SimpleNetworkWrapper (FML 1.7.10): a loopback channel.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import standin.Loader;

public class SimpleNetworkWrapper
{
	public final String channelName;
	public final Map<Integer, Class<? extends IMessage>> messages = new TreeMap<Integer, Class<? extends IMessage>>();
	public final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler>>(Side.class);

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
		handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler>());
		handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler>());
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		messages.put(discriminator, requestMessageType);
		handlers.get(side).put(requestMessageType, newInstance(messageHandler));
	}

	public void sendToServer(IMessage message)
	{
		deliver(message, Side.SERVER, Loader.serverPlayer.field_71135_a);
	}

	/**
	 * The player is ignored here and the message reaches the client handler with a null net
	 * handler, while FML sends it over that player's connection.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		deliver(message, Side.CLIENT, null);
	}

	private void deliver(IMessage message, Side side, NetHandlerPlayServer netHandler)
	{
		IMessageHandler handler = handlers.get(side).get(message.getClass());
		if (handler == null)
			throw new IllegalArgumentException("No " + side + " handler registered on " + channelName + " for " + message.getClass().getName());
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received = newInstance(message.getClass());
		received.fromBytes(buf);
		// The handler's reply is dropped here, while FML sends a non-null reply back over the
		// channel.
		Loader.onSide(side, () -> handler.onMessage(received, new MessageContext(netHandler)));
	}

	private static <T> T newInstance(Class<T> cls)
	{
		try
		{
			Constructor<T> c = cls.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot make " + cls.getName(), e);
		}
	}
}
