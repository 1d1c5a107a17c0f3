// Stand-in for MessageContext (FML 1.7.10): the receiving side's net handler.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext
{
	private final NetHandlerPlayServer netHandler;

	public MessageContext(NetHandlerPlayServer netHandler)
	{
		this.netHandler = netHandler;
	}

	public NetHandlerPlayServer getServerHandler()
	{
		return netHandler;
	}
}
