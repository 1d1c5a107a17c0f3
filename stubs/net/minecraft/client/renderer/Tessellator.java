// Stand-in for Tessellator (Minecraft 1.7.10): keeps the vertices given, draws nothing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();
	public final List<double[]> vertices = new ArrayList<double[]>();

	public void func_78382_b()
	{
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		// This stub drops the UV coordinates and keeps only the position.
		vertices.add(new double[] {x, y, z});
	}

	public int func_78381_a()
	{
		return 0;
	}
}
