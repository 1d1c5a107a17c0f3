// Stand-in for TileEntity (Minecraft 1.7.10): the data a block keeps at one position.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity
{
	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	public void func_145834_a(World world)
	{
		field_145850_b = world;
	}
}
