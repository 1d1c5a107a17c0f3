// Stand-in for cpw.mods.fml.common.FMLCommonHandler (FML 1.7.10): sides, the FML event bus and the active mod's name.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus eventBus = new EventBus();
	/** SERVER while the stand-in host runs server work (server tick, server-bound packets), else CLIENT. */
	public Side effectiveSide = Side.CLIENT;
	/** The name of the mod whose handlers run now (set by standin.Loader). */
	public String activeModName;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public EventBus bus()
	{
		return eventBus;
	}

	public Side getSide()
	{
		return Side.CLIENT;
	}

	public Side getEffectiveSide()
	{
		return effectiveSide;
	}

	public String getModName()
	{
		return activeModName;
	}
}
