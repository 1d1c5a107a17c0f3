// Stand-in for cpw.mods.fml.common.event.FMLPreInitializationEvent (FML 1.7.10): the mod's config file and log.
package cpw.mods.fml.common.event;

import java.io.File;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent
{
	private final File configFile;
	private final Logger modLog;

	public FMLPreInitializationEvent(File configFile, Logger modLog)
	{
		this.configFile = configFile;
		this.modLog = modLog;
	}

	public File getSuggestedConfigurationFile()
	{
		return configFile;
	}

	public Logger getModLog()
	{
		return modLog;
	}
}
