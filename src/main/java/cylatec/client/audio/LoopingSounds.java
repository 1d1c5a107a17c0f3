/*
 * Starts looped sounds through the client sound handler and keeps them in the shared list; update,
 * called each tick, prunes those flagged done, so the list holds only sounds still playing or
 * ended since the last tick.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.Minecraft;

/** Starts looping sounds and keeps them in MetroidClientEventHandler.sounds while they play. */
@SideOnly(Side.CLIENT)
public class LoopingSounds
{
	public static LoopedPlayer playSound(String sound)
	{
		LoopedPlayer player = new LoopedPlayer(sound);
		Minecraft.func_71410_x().func_147118_V().func_147682_a(player);
		MetroidClientEventHandler.sounds.add(player);
		return player;
	}

	/** Called each client tick: drops the sounds that have ended. */
	public static void update()
	{
		// An explicit iterator is used because removing inside a for-each loop would throw
		// ConcurrentModificationException.
		Iterator<LoopedPlayer> it = MetroidClientEventHandler.sounds.iterator();
		while (it.hasNext())
		{
			if (it.next().func_147667_k())
			{
				it.remove();
			}
		}
	}
}
