/*
 * Sets a fuse of 60 on both construction paths and reports a strength of 6.0 from getStrength,
 * leaving the rest of the bomb's behaviour to EntityBomb.
 */
package cylatec.entity.projectile.bomb;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A bomb with a longer fuse and a much larger explosion.
 */
public class EntityPowerBomb extends EntityBomb
{
	public EntityPowerBomb(World world)
	{
		super(world);
		this.fuse = 60;
	}

	public EntityPowerBomb(World world, EntityPlayer player, double x, double y, double z)
	{
		super(world, player, x, y, z);
		this.fuse = 60;
	}

	@Override
	protected float getStrength()
	{
		return 6.0F;
	}
}
