// Stand-in for net.minecraft.client.audio.ITickableSound (Minecraft 1.7.10): a sound the sound handler updates each tick until it is done.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound
{
	/** isDonePlaying */
	boolean func_147667_k();

	/** update (vanilla's IUpdatePlayerListBox member) */
	void func_73660_a();
}
