package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.VisorType;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;

/** A visor's hum, repeating at the player while that visor is on. */
@SideOnly(Side.CLIENT)
public class MovingSoundVisor extends MovingSound
{
	/** The visor sound last started. */
	public static MovingSoundVisor sound;

	private final VisorType visor;

	public MovingSoundVisor(VisorType visor)
	{
		super(visor.sound);
		this.visor = visor;
		field_147659_g = true;
		sound = this;
	}

	@Override
	public void func_73660_a()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null || MetroidClientEventHandler.visormode != visor)
		{
			setDone();
			return;
		}
		field_147660_d = (float) player.field_70165_t;
		field_147661_e = (float) player.field_70163_u;
		field_147658_f = (float) player.field_70161_v;
	}

	public void setDone()
	{
		field_147668_j = true;
	}
}
