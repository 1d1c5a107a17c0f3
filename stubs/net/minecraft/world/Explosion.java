// Stand-in for net.minecraft.world.Explosion (Minecraft 1.7.10): an explosion that hurts and pushes the entities in its reach (the stand-in breaks no blocks).
package net.minecraft.world;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class Explosion
{
	public boolean field_77286_a;
	public boolean field_82755_b = true;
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

	/** doExplosionA: damages and pushes every entity but the exploder within twice the size, less behind blocks */
	public void func_77278_a()
	{
		float size = field_77280_f;
		field_77280_f *= 2.0F;
		AxisAlignedBB reach = AxisAlignedBB.func_72330_a((double)MathHelper.func_76128_c(field_77284_b - (double)field_77280_f - 1.0D),
			(double)MathHelper.func_76128_c(field_77285_c - (double)field_77280_f - 1.0D), (double)MathHelper.func_76128_c(field_77282_d - (double)field_77280_f - 1.0D),
			(double)MathHelper.func_76128_c(field_77284_b + (double)field_77280_f + 1.0D), (double)MathHelper.func_76128_c(field_77285_c + (double)field_77280_f + 1.0D),
			(double)MathHelper.func_76128_c(field_77282_d + (double)field_77280_f + 1.0D));
		List list = field_77287_j.func_72839_b(field_77283_e, reach);
		Vec3 centre = Vec3.func_72443_a(field_77284_b, field_77285_c, field_77282_d);
		for (Object o : list)
		{
			Entity entity = (Entity)o;
			double distance = entity.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / (double)field_77280_f;
			if (distance <= 1.0D)
			{
				double dx = entity.field_70165_t - field_77284_b;
				double dy = entity.field_70163_u + (double)entity.func_70047_e() - field_77285_c;
				double dz = entity.field_70161_v - field_77282_d;
				double d = (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				if (d != 0.0D)
				{
					double impact = (1.0D - distance) * (double)field_77287_j.func_72842_a(centre, entity.field_70121_D);
					entity.func_70097_a(DamageSource.func_94539_a(this), (float)((int)((impact * impact + impact) / 2.0D * 8.0D * (double)field_77280_f + 1.0D)));
					entity.field_70159_w += dx / d * impact;
					entity.field_70181_x += dy / d * impact;
					entity.field_70179_y += dz / d * impact;
				}
			}
		}
		field_77280_f = size;
	}

	/** doExplosionB: the sound */
	public void func_77279_a(boolean particles)
	{
		field_77287_j.func_72908_a(field_77284_b, field_77285_c, field_77282_d, "random.explode", 4.0F, 1.0F);
	}

	/** getExplosivePlacedBy: the living exploder, if any */
	public EntityLivingBase func_94613_c()
	{
		return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase)field_77283_e : null;
	}
}
