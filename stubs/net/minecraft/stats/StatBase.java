// Stand-in for StatBase (Minecraft 1.7.10): a statistic a player's count is kept for.
package net.minecraft.stats;

import net.minecraft.util.IChatComponent;

public class StatBase
{
	public final String field_75975_e;

	public StatBase(String id, IChatComponent name)
	{
		field_75975_e = id;
	}

	public StatBase func_75971_g()
	{
		return this;
	}

	public String toString()
	{
		return field_75975_e;
	}
}
