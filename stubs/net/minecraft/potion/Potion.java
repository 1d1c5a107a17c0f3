// Stand-in for Potion (Minecraft 1.7.10): the potion types by id.
package net.minecraft.potion;

public class Potion
{
	public static final Potion field_76429_m = new Potion(11);
	public static final Potion field_76441_p = new Potion(14);

	public final int field_76415_H;

	/**
	 * Only the id is kept, while Minecraft's constructor also takes the bad-effect flag and colour
	 * and registers the potion by id.
	 */
	protected Potion(int id)
	{
		field_76415_H = id;
	}

	public int func_76396_c()
	{
		return field_76415_H;
	}
}
