/*
 * A small stationary entity that counts its fuse down once per update; when the fuse is spent it
 * removes itself and, on the server only, makes a strength-1 explosion that breaks no blocks, at
 * its position and attributed to owner.
 */
package cylatec.entity.projectile.bomb;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A morph ball bomb: lies where it was placed and explodes when its fuse runs out. The player who
 * laid it is the explosion's source, so it spares that player.
 */
public class EntityBomb extends Entity
{
	/**
	 * Ticks left before the explosion.
	 */
	public int fuse = 20;
	public EntityPlayer owner;

	public EntityBomb(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityBomb(World world, EntityPlayer player, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
		// Setting the previous position too keeps the first interpolated frame from sliding in
		// from the origin.
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.owner = player;
	}

	protected float getStrength()
	{
		return 1.0F;
	}

	@Override
	public void func_70071_h_()
	{
		// Post-decrement: starting at 20 the test sees 20, 19, down to 0, so the bomb goes off on
		// its 21st update.
		if (this.fuse-- <= 0)
		{
			this.func_70106_y();
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72876_a(this.owner, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getStrength(), false);
		}
	}

	@Override
	protected void func_70088_a()
	{}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		// Only the fuse is saved and loaded here.
		this.fuse = tag.func_74762_e("Fuse");
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("Fuse", this.fuse);
	}
}
