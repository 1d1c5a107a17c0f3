/*
 * Adds one step to EntityMissile's hit handling: when the hit entity is a player and field_72995_K
 * is false, that player's MC3DataPlayer gets frozen set to 100, the same field
 * MetroidPlayerDataPacket carries.
 */
package cylatec.entity.projectile.ice;

import cylatec.MC3DataPlayer;
import cylatec.entity.projectile.EntityMissile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A missile that also freezes the player it hits.
 */
public class EntityIceMissile extends EntityMissile
{
	public EntityIceMissile(World world)
	{
		super(world);
	}

	public EntityIceMissile(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Frozen for 5 seconds
		if (!this.field_70170_p.field_72995_K && mop.field_72308_g instanceof EntityPlayer)
			MC3DataPlayer.get((EntityPlayer) mop.field_72308_g).frozen = 100;
		// The parent call runs after the freeze and for every hit, player or not, so the missile's
		// normal hit behaviour is kept.
		super.func_70184_a(mop);
	}
}
