// Stand-in for MathHelper (Minecraft 1.7.10): rounding and root helpers.
package net.minecraft.util;

public class MathHelper
{
	public static int func_76128_c(double value)
	{
		int i = (int)value;
		return value < (double)i ? i - 1 : i;
	}

	public static int func_76141_d(float value)
	{
		int i = (int)value;
		return value < (float)i ? i - 1 : i;
	}

	public static float func_76133_a(double value)
	{
		return (float)Math.sqrt(value);
	}

	/**
	 * Sine and cosine are exact here, while Minecraft's read them from a lookup table.
	 */
	public static float func_76126_a(float value)
	{
		return (float)Math.sin(value);
	}

	public static float func_76134_b(float value)
	{
		return (float)Math.cos(value);
	}

	public static float func_76131_a(float value, float min, float max)
	{
		return value < min ? min : (value > max ? max : value);
	}
}
