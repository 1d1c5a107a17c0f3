// Stand-in for net.minecraft.stats.StatBase (Minecraft 1.7.10): a statistic a player's count is kept for.
package net.minecraft.stats;

import net.minecraft.util.IChatComponent;

public class StatBase
{
	public final String field_75975_e;
	private final IChatComponent field_75978_a;
	public boolean field_75972_f;

	public StatBase(String id, IChatComponent name)
	{
		field_75975_e = id;
		field_75978_a = name;
	}

	/** initIndependentStat */
	public StatBase func_75966_h()
	{
		field_75972_f = true;
		return this;
	}

	/** registerStat */
	public StatBase func_75971_g()
	{
		return this;
	}

	/** isAchievement */
	public boolean func_75967_d()
	{
		return false;
	}

	public String toString()
	{
		return field_75975_e;
	}
}
