// Stand-in for RenderGlobal (Minecraft 1.7.10): world drawing calls; keeps the colours of the outlines drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.util.AxisAlignedBB;

public class RenderGlobal
{
	public static final List<Integer> outlines = new ArrayList<Integer>();

	public static void func_147590_a(AxisAlignedBB box, int color)
	{
		outlines.add(color);
	}

	public void func_72729_a(ICamera camera, float partialTicks)
	{
	}
}
