/*
 * A visor's looping hum that ends itself on the first update after the active visor is no longer
 * its own; the static sound field always points to the newest one built.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.VisorType;
import cylatec.client.MetroidClientEventHandler;

/** A visor's hum, repeating at the player while that visor is on. */
@SideOnly(Side.CLIENT)
public class MovingSoundVisor extends LoopedPlayer
{
	/** The visor sound last started. */
	public static MovingSoundVisor sound;

	private final VisorType visor;

	public MovingSoundVisor(VisorType visor)
	{
		super(visor.sound);
		this.visor = visor;
		sound = this;
	}

	@Override
	public void func_73660_a()
	{
		// Compared by identity with the visor given at construction.
		if (MetroidClientEventHandler.visormode != visor)
		{
			setDone();
			return;
		}
		super.func_73660_a();
	}

	public void setDone()
	{
		end();
	}
}
