// Stand-in for NetworkRegistry (FML 1.7.10): makes the loopback channels.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import java.util.LinkedHashMap;
import java.util.Map;

public enum NetworkRegistry
{
	INSTANCE;

	public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();

	public SimpleNetworkWrapper newSimpleChannel(String name)
	{
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		// A reused name quietly replaces the old channel here; FML throws instead.
		channels.put(name, channel);
		return channel;
	}
}
