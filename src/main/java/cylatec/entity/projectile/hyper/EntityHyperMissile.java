/*
 * Builds an EntityMissile whose getStrength reports 3.0; both constructors pass straight to
 * EntityMissile, so the strength is the only difference from the parent.
 */
package cylatec.entity.projectile.hyper;

import cylatec.entity.projectile.EntityMissile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The hyper mode missile: a larger explosion.
 */
public class EntityHyperMissile extends EntityMissile
{
	public EntityHyperMissile(World world)
	{
		super(world);
	}

	public EntityHyperMissile(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	@Override
	protected float getStrength()
	{
		return 3.0F;
	}
}
