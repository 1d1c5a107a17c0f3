// Stand-in for Vec3 (Minecraft 1.7.10): a 3D vector.
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	/**
	 * -0.0 is kept as given here; the game's constructor, which is protected, turns it into 0.0.
	 */
	public Vec3(double x, double y, double z)
	{
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	public double func_72438_d(Vec3 v)
	{
		return Math.sqrt(func_72436_e(v));
	}

	public double func_72436_e(Vec3 v)
	{
		double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 func_72429_b(Vec3 v, double x)
	{
		double d = v.field_72450_a - field_72450_a;
		return d * d < 1.0000000116860974E-7D ? null : at(v, (x - field_72450_a) / d);
	}

	public Vec3 func_72435_c(Vec3 v, double y)
	{
		double d = v.field_72448_b - field_72448_b;
		return d * d < 1.0000000116860974E-7D ? null : at(v, (y - field_72448_b) / d);
	}

	public Vec3 func_72434_d(Vec3 v, double z)
	{
		double d = v.field_72449_c - field_72449_c;
		return d * d < 1.0000000116860974E-7D ? null : at(v, (z - field_72449_c) / d);
	}

	private Vec3 at(Vec3 v, double t)
	{
		return t >= 0.0D && t <= 1.0D ? new Vec3(field_72450_a + (v.field_72450_a - field_72450_a) * t, field_72448_b + (v.field_72448_b - field_72448_b) * t, field_72449_c + (v.field_72449_c - field_72449_c) * t) : null;
	}
}
