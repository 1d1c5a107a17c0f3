// Stand-in for AxisAlignedBB (Minecraft 1.7.10): an axis-aligned box.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		field_72340_a = minX;
		field_72338_b = minY;
		field_72339_c = minZ;
		field_72336_d = maxX;
		field_72337_e = maxY;
		field_72334_f = maxZ;
		return this;
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + Math.min(x, 0.0D), field_72338_b + Math.min(y, 0.0D), field_72339_c + Math.min(z, 0.0D),
			field_72336_d + Math.max(x, 0.0D), field_72337_e + Math.max(y, 0.0D), field_72334_f + Math.max(z, 0.0D));
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public boolean func_72326_a(AxisAlignedBB o)
	{
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
			&& o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	public double func_72320_b()
	{
		return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D;
	}

	public MovingObjectPosition func_72327_a(Vec3 from, Vec3 to)
	{
		Vec3[] points = {from.func_72435_c(to, field_72338_b), from.func_72435_c(to, field_72337_e), from.func_72434_d(to, field_72339_c),
			from.func_72434_d(to, field_72334_f), from.func_72429_b(to, field_72340_a), from.func_72429_b(to, field_72336_d)};
		Vec3 best = null;
		for (int i = 0; i < 6; i++)
		{
			Vec3 p = points[i];
			boolean inFace = p != null && (i < 2 ? inX(p) && inZ(p) : i < 4 ? inX(p) && inY(p) : inY(p) && inZ(p));
			if (inFace && (best == null || from.func_72436_e(p) < from.func_72436_e(best)))
				best = p;
		}
		// The hit holds only the point; Minecraft's also records which face of the box was hit.
		return best == null ? null : new MovingObjectPosition(best);
	}

	private boolean inX(Vec3 v)
	{
		return v.field_72450_a >= field_72340_a && v.field_72450_a <= field_72336_d;
	}

	private boolean inY(Vec3 v)
	{
		return v.field_72448_b >= field_72338_b && v.field_72448_b <= field_72337_e;
	}

	private boolean inZ(Vec3 v)
	{
		return v.field_72449_c >= field_72339_c && v.field_72449_c <= field_72334_f;
	}
}
