// Stand-in for net.minecraft.entity.projectile.EntityThrowable (Minecraft 1.7.10): a thrown projectile that flies, falls and hits what is on its path.
package net.minecraft.entity.projectile;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	public int field_70191_b;
	private EntityLivingBase field_70192_c;

	public EntityThrowable(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	/** Starts at the thrower's eyes, flying along its look at func_70182_d() blocks a tick */
	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		super(world);
		field_70192_c = thrower;
		func_70105_a(0.25F, 0.25F);
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + (double)thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		float f = 0.4F;
		field_70159_w = (double)(-MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI) * f);
		field_70179_y = (double)(MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI) * f);
		field_70181_x = (double)(-MathHelper.func_76126_a((field_70125_A + func_70183_g()) / 180.0F * (float)Math.PI) * f);
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, func_70182_d(), 1.0F);
	}

	protected void func_70088_a()
	{
	}

	/** the launch speed */
	protected float func_70182_d()
	{
		return 1.5F;
	}

	/** added to the pitch the launch follows */
	protected float func_70183_g()
	{
		return 0.0F;
	}

	/** getGravityVelocity */
	protected float func_70185_h()
	{
		return 0.03F;
	}

	/** setThrowableHeading: flies along (x, y, z) at the velocity; the stand-in aims exactly (the host adds a random spread) */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / (double)length * (double)velocity;
		y = y / (double)length * (double)velocity;
		z = z / (double)length * (double)velocity;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		float horizontal = MathHelper.func_76133_a(x * x + z * z);
		field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
		field_70127_C = field_70125_A = (float)(Math.atan2(y, (double)horizontal) * 180.0D / Math.PI);
	}

	/** getThrower */
	public EntityLivingBase func_85052_h()
	{
		return field_70192_c;
	}

	/** onImpact */
	protected abstract void func_70184_a(MovingObjectPosition hit);

	/** Moves one step; the first block or entity (other than the thrower) on the step is hit first */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_70191_b > 0)
			--field_70191_b;
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72933_a(from, to);
		if (hit != null)
			to = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
		if (!field_70170_p.field_72995_K)
		{
			Entity nearest = null;
			double nearestDistance = 0.0D;
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			for (Object o : list)
			{
				Entity e = (Entity)o;
				if (e.func_70067_L() && e != field_70192_c)
				{
					AxisAlignedBB box = e.field_70121_D.func_72314_b(0.30000001192092896D, 0.30000001192092896D, 0.30000001192092896D);
					MovingObjectPosition entityHit = box.func_72327_a(from, to);
					if (entityHit != null)
					{
						double d = from.func_72438_d(entityHit.field_72307_f);
						if (d < nearestDistance || nearestDistance == 0.0D)
						{
							nearest = e;
							nearestDistance = d;
						}
					}
				}
			}
			if (nearest != null)
				hit = new MovingObjectPosition(nearest);
		}
		if (hit != null)
			func_70184_a(hit);
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
		field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
		field_70125_A = (float)(Math.atan2(field_70181_x, (double)horizontal) * 180.0D / Math.PI);
		field_70159_w *= 0.99D;
		field_70181_x *= 0.99D;
		field_70179_y *= 0.99D;
		field_70181_x -= (double)func_70185_h();
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74774_a("shake", (byte)field_70191_b);
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
		field_70191_b = tag.func_74771_c("shake") & 255;
	}
}
