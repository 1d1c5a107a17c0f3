// Stand-in for ISound (Minecraft 1.7.10): a sound named by its location.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound
{
	ResourceLocation func_147650_b();

	boolean func_147657_c();

	float func_147653_e();
}
