// Stand-in for net.minecraft.client.renderer.culling.ICamera (Minecraft 1.7.10): a view volume.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.AxisAlignedBB;

public interface ICamera
{
	/** isBoundingBoxInFrustum */
	boolean func_78546_a(AxisAlignedBB box);

	/** setPosition */
	void func_78547_a(double x, double y, double z);
}
