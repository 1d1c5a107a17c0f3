// Stand-in for ITickableSound (Minecraft 1.7.10): a sound updated each tick until done.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound
{
	boolean func_147667_k();

	void func_73660_a();
}
