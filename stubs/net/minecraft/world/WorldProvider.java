// Stand-in for WorldProvider (Minecraft 1.7.10): a dimension's light table.
package net.minecraft.world;

public class WorldProvider
{
	public float[] field_76573_f = new float[16];

	/**
	 * Only the light table is filled; Minecraft's also keeps the world and sets up its chunk
	 * manager.
	 */
	public final void func_76558_a(World world)
	{
		for (int i = 0; i <= 15; ++i)
		{
			float f1 = 1.0F - (float)i / 15.0F;
			field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F);
		}
	}
}
