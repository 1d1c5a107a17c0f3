// Stand-in for net.minecraft.tileentity.TileEntity (Minecraft 1.7.10): the data a block keeps at one position.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity
{
	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;

	/** setWorldObj */
	public void func_145834_a(World world)
	{
		field_145850_b = world;
	}

	/** updateEntity: each tick */
	public void func_145845_h()
	{
	}

	/** isInvalid */
	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	/** invalidate */
	public void func_145843_s()
	{
		field_145846_f = true;
	}

	/** validate */
	public void func_145829_t()
	{
		field_145846_f = false;
	}
}
