// Stand-in for ResourceLocation (Minecraft 1.7.10): a domain:path name of an asset.
package net.minecraft.util;

public class ResourceLocation
{
	private final String field_110626_a;
	private final String field_110625_b;

	public ResourceLocation(String domain, String path)
	{
		field_110626_a = domain;
		field_110625_b = path;
	}

	public ResourceLocation(String location)
	{
		int i = location.indexOf(':');
		field_110626_a = i < 0 ? "minecraft" : location.substring(0, i);
		field_110625_b = i < 0 ? location : location.substring(i + 1);
	}

	public String toString()
	{
		return field_110626_a + ":" + field_110625_b;
	}

	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && field_110626_a.equals(((ResourceLocation)o).field_110626_a) && field_110625_b.equals(((ResourceLocation)o).field_110625_b);
	}

	public int hashCode()
	{
		return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
	}
}
