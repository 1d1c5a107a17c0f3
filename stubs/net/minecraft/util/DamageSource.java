// Stand-in for DamageSource (Minecraft 1.7.10): the kind and cause of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource
{
	public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();

	private boolean field_76374_o;

	protected DamageSource(String type)
	{
	}

	/**
	 * The thrower is dropped; Minecraft's keeps it as an indirect source marked as a projectile.
	 */
	public static DamageSource func_76356_a(Entity projectile, Entity thrower)
	{
		return new EntityDamageSource("thrown", projectile);
	}

	public static DamageSource func_94539_a(Explosion explosion)
	{
		return new DamageSource("explosion");
	}

	public boolean func_76363_c()
	{
		return field_76374_o;
	}

	protected DamageSource func_76348_h()
	{
		field_76374_o = true;
		return this;
	}
}
