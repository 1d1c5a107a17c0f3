// Stand-in for net.minecraft.util.MathHelper (Minecraft 1.7.10): rounding and root helpers.
package net.minecraft.util;

public class MathHelper
{
	/** floor_double */
	public static int func_76128_c(double value)
	{
		int i = (int)value;
		return value < (double)i ? i - 1 : i;
	}

	/** floor_float */
	public static int func_76141_d(float value)
	{
		int i = (int)value;
		return value < (float)i ? i - 1 : i;
	}

	/** sqrt_double */
	public static float func_76133_a(double value)
	{
		return (float)Math.sqrt(value);
	}

	/** sin */
	public static float func_76126_a(float value)
	{
		return (float)Math.sin(value);
	}

	/** cos */
	public static float func_76134_b(float value)
	{
		return (float)Math.cos(value);
	}

	/** clamp_float */
	public static float func_76131_a(float value, float min, float max)
	{
		return value < min ? min : (value > max ? max : value);
	}
}
