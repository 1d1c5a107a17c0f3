// Stand-in for net.minecraft.client.audio.ISound (Minecraft 1.7.10): a sound to play, named by its resource location.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound
{
	/** getPositionedSoundLocation: the sound's name. */
	ResourceLocation func_147650_b();

	/** canRepeat */
	boolean func_147657_c();

	/** getVolume */
	float func_147653_e();
}
