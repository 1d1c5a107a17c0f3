// Stand-in for EntityThrowable (Minecraft 1.7.10): a projectile that flies and hits what is on its path.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	private EntityLivingBase field_70192_c;

	public EntityThrowable(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		this(world);
		field_70192_c = thrower;
		// Starts exactly at the thrower's eyes and flies straight along the look vector, whereas
		// Minecraft shifts the start sideways and adds a small random spread.
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + (double)thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70040_Z();
		field_70159_w = look.field_72450_a * 1.5D;
		field_70181_x = look.field_72448_b * 1.5D;
		field_70179_y = look.field_72449_c * 1.5D;
	}

	public EntityLivingBase func_85052_h()
	{
		return field_70192_c;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	public void func_70071_h_()
	{
		super.func_70071_h_();
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72933_a(from, to);
		if (hit != null)
			to = hit.field_72307_f;
		if (!field_70170_p.field_72995_K)
		{
			double nearest = Double.MAX_VALUE;
			for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D)))
			{
				Entity e = (Entity)o;
				MovingObjectPosition entityHit = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
				// The thrower is always skipped here, whereas Minecraft skips it only during the
				// first few ticks of flight.
				if (e.func_70067_L() && e != field_70192_c && entityHit != null && from.func_72438_d(entityHit.field_72307_f) < nearest)
				{
					nearest = from.func_72438_d(entityHit.field_72307_f);
					hit = new MovingObjectPosition(e);
				}
			}
		}
		if (hit != null)
			func_70184_a(hit);
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
		field_70125_A = (float)(Math.atan2(field_70181_x, (double)MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y)) * 180.0D / Math.PI);
		field_70159_w *= 0.99D;
		// The same drag applies in water here, whereas Minecraft slows the projectile by 0.8 per
		// tick in water.
		field_70181_x = field_70181_x * 0.99D - 0.03D;
		field_70179_y *= 0.99D;
	}
}
