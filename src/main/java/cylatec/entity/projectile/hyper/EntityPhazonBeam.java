/*
 * Builds an EntityPowerBeam and then overwrites its damage with 8.0 in both constructors; the
 * assignment follows super, so it replaces whatever value the parent set.
 */
package cylatec.entity.projectile.hyper;

import cylatec.entity.projectile.EntityPowerBeam;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The hyper beam's shot: a power beam shot with more damage.
 */
public class EntityPhazonBeam extends EntityPowerBeam
{
	public EntityPhazonBeam(World world)
	{
		super(world);
		this.damage = 8.0F;
	}

	public EntityPhazonBeam(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		this.damage = 8.0F;
	}
}
