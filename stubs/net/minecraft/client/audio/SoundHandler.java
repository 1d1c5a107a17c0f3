// Stand-in for SoundHandler (Minecraft 1.7.10): keeps the playing sounds.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler
{
	public final List<ISound> playingSounds = new ArrayList<ISound>();

	public void func_147682_a(ISound sound)
	{
		playingSounds.add(sound);
	}

	public void func_73660_a()
	{
		for (ISound sound : new ArrayList<ISound>(playingSounds))
		{
			// Sounds that do not tick stay listed forever here; the game drops each sound once it
			// stops.
			if (sound instanceof ITickableSound)
			{
				((ITickableSound) sound).func_73660_a();
				if (((ITickableSound) sound).func_147667_k())
					playingSounds.remove(sound);
			}
		}
	}
}
