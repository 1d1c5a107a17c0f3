// Stand-in for MovingObjectPosition (Minecraft 1.7.10): what a ray or projectile hit.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public Vec3 field_72307_f;
	public Entity field_72308_g;

	public MovingObjectPosition(Vec3 hit)
	{
		field_72307_f = hit;
	}

	/**
	 * The hit point stays null, unlike Minecraft, which sets it to the entity's position.
	 */
	public MovingObjectPosition(Entity entity)
	{
		field_72308_g = entity;
	}
}
