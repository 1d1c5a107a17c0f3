// Stand-in for EnumChatFormatting (Minecraft 1.7.10): chat format codes.
package net.minecraft.util;

public enum EnumChatFormatting
{
	AQUA('b'),
	GOLD('6'),
	YELLOW('e');

	private final String field_96303_A;

	private EnumChatFormatting(char code)
	{
		field_96303_A = "\u00a7" + code;
	}

	public String toString()
	{
		return field_96303_A;
	}
}
