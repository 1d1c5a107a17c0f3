/*
 * A thrown shot that deals the damage field's amount to the entity it hits, with itself as the
 * damage source and its thrower as the indirect source, then removes itself.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The power beam's shot: damages what it hits, then is gone.
 */
public class EntityPowerBeam extends EntityThrowable
{
	public float damage = 4.0F;

	public EntityPowerBeam(World world)
	{
		super(world);
	}

	public EntityPowerBeam(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Block hits carry no entity, so nothing is damaged, but the shot still disappears.
		if (mop.field_72308_g != null)
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.damage);
		this.func_70106_y();
	}
}
