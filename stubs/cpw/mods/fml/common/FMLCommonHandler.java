// Stand-in for FMLCommonHandler (FML 1.7.10): sides, FML bus, active mod name.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus eventBus = new EventBus();
	/**
	 * Both sides are fixed fields that stay CLIENT unless set, whereas FML reports the side that
	 * is actually running.
	 */
	public Side side = Side.CLIENT;
	public Side effectiveSide = Side.CLIENT;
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
		return side;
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
