/*
 * A repeating sound that follows the local player: each update moves it to the player's position,
 * and it stops once end() flags it or when there is no player. volume is returned through the
 * overridden getter, so changing it alters a sound already playing.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/** A sound that repeats at the player until end() is called. Made by LoopingSounds.playSound. */
@SideOnly(Side.CLIENT)
public class LoopedPlayer extends MovingSound
{
	public float volume = 1.0F;

	public LoopedPlayer(String sound)
	{
		this(new ResourceLocation(sound));
	}

	public LoopedPlayer(ResourceLocation sound)
	{
		super(sound);
		// Set in the constructor so every instance loops until end() is called.
		field_147659_g = true;
	}

	@Override
	public void func_73660_a()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null)
		{
			end();
			return;
		}
		field_147660_d = (float) player.field_70165_t;
		field_147661_e = (float) player.field_70163_u;
		field_147658_f = (float) player.field_70161_v;
	}

	@Override
	public float func_147653_e()
	{
		return volume;
	}

	public void end()
	{
		field_147668_j = true;
	}
}
