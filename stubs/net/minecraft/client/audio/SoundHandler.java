// Stand-in for net.minecraft.client.audio.SoundHandler (Minecraft 1.7.10): keeps the playing sounds; nothing is heard.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler
{
	/** The sounds playing now, oldest first; each is named by its func_147650_b. */
	public final List<ISound> playingSounds = new ArrayList<ISound>();

	/** playSound */
	public void func_147682_a(ISound sound)
	{
		playingSounds.add(sound);
	}

	/** update, once a client tick (the host calls it): ticks each ITickableSound and drops it when done; a sound that neither ticks nor repeats has played out by then. */
	public void func_73660_a()
	{
		for (ISound sound : new ArrayList<ISound>(playingSounds))
		{
			if (sound instanceof ITickableSound)
			{
				((ITickableSound) sound).func_73660_a();
				if (((ITickableSound) sound).func_147667_k())
					playingSounds.remove(sound);
			}
			else if (!sound.func_147657_c())
				playingSounds.remove(sound);
		}
	}
}
