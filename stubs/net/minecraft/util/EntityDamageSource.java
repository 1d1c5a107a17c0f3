// Stand-in for EntityDamageSource (Minecraft 1.7.10): damage dealt by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource
{
	/**
	 * The entity is not kept, unlike Minecraft, whose getEntity returns it.
	 */
	public EntityDamageSource(String type, Entity entity)
	{
		super(type);
	}
}
