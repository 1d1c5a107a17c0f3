// Stand-in for Potion (Minecraft 1.7.10): the potion types by id.
package net.minecraft.potion;

public class Potion
{
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76429_m = new Potion(11, false, 10044730);
	public static final Potion field_76426_n = new Potion(12, false, 14981690);
	public static final Potion field_76441_p = new Potion(14, false, 8356754);

	public final int field_76415_H;

	protected Potion(int id, boolean isBad, int color)
	{
		field_76415_H = id;
		field_76425_a[id] = this;
	}

	public int func_76396_c()
	{
		return field_76415_H;
	}
}
