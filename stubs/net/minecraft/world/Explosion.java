// Stand-in for Explosion (Minecraft 1.7.10): hurts and pushes entities in reach, breaks no blocks.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;

public class Explosion
{
	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	private World field_77287_j;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		field_77287_j = world;
		field_77283_e = exploder;
		field_77280_f = size;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
	}

	public void func_77278_a()
	{
		double r = (double)field_77280_f * 2.0D;
		AxisAlignedBB reach = AxisAlignedBB.func_72330_a(field_77284_b, field_77285_c, field_77282_d, field_77284_b, field_77285_c, field_77282_d).func_72314_b(r + 1.0D, r + 1.0D, r + 1.0D);
		for (Object o : field_77287_j.func_72839_b(field_77283_e, reach))
		{
			Entity entity = (Entity)o;
			double distance = entity.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / r;
			if (distance <= 1.0D)
			{
				double dx = entity.field_70165_t - field_77284_b;
				double dy = entity.field_70163_u + (double)entity.func_70047_e() - field_77285_c;
				double dz = entity.field_70161_v - field_77282_d;
				double d = (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				if (d != 0.0D)
				{
					// The entity counts as fully exposed; Minecraft multiplies by the block
					// density between blast and entity and scales the push by blast protection.
					double impact = 1.0D - distance;
					entity.func_70097_a(DamageSource.func_94539_a(this), (float)((int)((impact * impact + impact) / 2.0D * 8.0D * r + 1.0D)));
					entity.field_70159_w += dx / d * impact;
					entity.field_70181_x += dy / d * impact;
					entity.field_70179_y += dz / d * impact;
				}
			}
		}
	}
}
