// Stand-in for ISound (Minecraft 1.7.10): a sound; nothing is played.
package net.minecraft.client.audio;

public interface ISound
{
	float func_147653_e();
}
