// Stand-in for ChatComponentTranslation (Minecraft 1.7.10): a language key and its arguments.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent
{
	private final String field_150276_d;
	private final Object[] field_150277_e;

	public ChatComponentTranslation(String key, Object... args)
	{
		field_150276_d = key;
		field_150277_e = args;
	}

	public String func_150268_i()
	{
		return field_150276_d;
	}

	public Object[] func_150271_j()
	{
		return field_150277_e;
	}
}
