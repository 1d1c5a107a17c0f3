// Stand-in for net.minecraft.potion.Potion (Minecraft 1.7.10): the potion types by id.
package net.minecraft.potion;

public class Potion
{
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76429_m = new Potion(11, false, 10044730).func_76390_b("potion.resistance");
	public static final Potion field_76426_n = new Potion(12, false, 14981690).func_76390_b("potion.fireResistance");
	public static final Potion field_76441_p = new Potion(14, false, 8356754).func_76390_b("potion.invisibility");

	public final int field_76415_H;
	private String field_76416_I = "";

	protected Potion(int id, boolean isBad, int color)
	{
		field_76415_H = id;
		field_76425_a[id] = this;
	}

	/** getId */
	public int func_76396_c()
	{
		return field_76415_H;
	}

	/** setPotionName */
	public Potion func_76390_b(String name)
	{
		field_76416_I = name;
		return this;
	}

	/** getName */
	public String func_76393_a()
	{
		return field_76416_I;
	}
}
