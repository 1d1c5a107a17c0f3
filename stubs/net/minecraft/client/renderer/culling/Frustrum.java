// Stand-in for net.minecraft.client.renderer.culling.Frustrum (Minecraft 1.7.10): the stand-in GL has no projection, so nothing is clipped.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.AxisAlignedBB;

public class Frustrum implements ICamera
{
	public void func_78547_a(double x, double y, double z)
	{
	}

	public boolean func_78546_a(AxisAlignedBB box)
	{
		return true;
	}
}
