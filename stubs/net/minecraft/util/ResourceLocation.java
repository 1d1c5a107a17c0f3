// Stand-in for ResourceLocation (Minecraft 1.7.10): a domain:path name of an asset.
package net.minecraft.util;

public class ResourceLocation
{
	/**
	 * Neither part is stored; Minecraft's keeps the domain and path.
	 */
	public ResourceLocation(String domain, String path)
	{
	}

	public ResourceLocation(String location)
	{
	}
}
