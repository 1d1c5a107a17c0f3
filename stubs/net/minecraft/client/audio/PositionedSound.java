// Stand-in for PositionedSound (Minecraft 1.7.10): a sound's repeat flag and position.
package net.minecraft.client.audio;

public abstract class PositionedSound implements ISound
{
	protected boolean field_147659_g = false;
	protected float field_147660_d;
	protected float field_147661_e;
	protected float field_147658_f;
}
