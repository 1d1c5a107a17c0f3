// Stand-in for DamageSource (Minecraft 1.7.10): the kind and cause of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource
{
	public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();

	public String field_76373_n;
	private boolean field_76374_o;
	private boolean field_76385_p;
	private boolean field_76383_r;
	private boolean field_76382_s;
	private boolean field_76378_k;

	protected DamageSource(String type)
	{
		field_76373_n = type;
	}

	public static DamageSource func_76356_a(Entity projectile, Entity thrower)
	{
		return new EntityDamageSourceIndirect("thrown", projectile, thrower).func_76349_b();
	}

	public static DamageSource func_94539_a(Explosion explosion)
	{
		return explosion != null && explosion.func_94613_c() != null ? new EntityDamageSource("explosion.player", explosion.func_94613_c()).func_94540_d()
			: new DamageSource("explosion").func_94540_d();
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

	public boolean func_76357_e()
	{
		return field_76385_p;
	}

	protected DamageSource func_76359_i()
	{
		field_76385_p = true;
		return this;
	}

	public boolean func_76347_k()
	{
		return field_76383_r;
	}

	protected DamageSource func_76361_j()
	{
		field_76383_r = true;
		return this;
	}

	public boolean func_76352_a()
	{
		return field_76382_s;
	}

	public DamageSource func_76349_b()
	{
		field_76382_s = true;
		return this;
	}

	public boolean func_94541_c()
	{
		return field_76378_k;
	}

	public DamageSource func_94540_d()
	{
		field_76378_k = true;
		return this;
	}

	public Entity func_76364_f()
	{
		return func_76346_g();
	}

	public Entity func_76346_g()
	{
		return null;
	}
}
