// Stand-in for MovingSound (Minecraft 1.7.10): a ticking sound until done.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class MovingSound extends PositionedSound implements ITickableSound
{
	protected boolean field_147668_j = false;

	/**
	 * This stub ignores the location, while Minecraft keeps it as the sound's resource.
	 */
	protected MovingSound(ResourceLocation location)
	{
	}

	public boolean func_147667_k()
	{
		return field_147668_j;
	}
}
