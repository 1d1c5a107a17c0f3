/*
 * A thrown projectile that, on its first impact, makes a strength-2 explosion that leaves blocks
 * intact, then removes itself. Subclasses can override getStrength to change the blast.
 */
package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Explodes where it hits, without breaking blocks.
 */
public class EntityMissile extends EntityThrowable
{
	public EntityMissile(World world)
	{
		super(world);
	}

	public EntityMissile(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	protected float getStrength()
	{
		return 2.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Only the server makes the explosion; the client copy just disappears.
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getStrength(), false);
		this.func_70106_y();
	}
}
