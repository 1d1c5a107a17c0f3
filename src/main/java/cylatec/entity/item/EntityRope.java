/*
 * Stores a rope as two end points plus a slack value, all doubles, and places the entity at their
 * midpoint. The public fields are read directly by other code and are saved and restored
 * one-to-one through NBT; nothing here changes them after construction.
 */
package cylatec.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A rope hung between two points, sagging by its slack. It stands at the midpoint of the two.
 */
public class EntityRope extends Entity {

	public double startX, startY, startZ, endX, endY, endZ, slack;

	public EntityRope(World world)
	{
		super(world);
	}

	public EntityRope(World world, double startX, double startY, double startZ, double endX, double endY, double endZ, double slack)
	{
		this(world);
		this.startX = startX;
		this.startY = startY;
		this.startZ = startZ;
		this.endX = endX;
		this.endY = endY;
		this.endZ = endZ;
		this.slack = slack;
		// Ends (0, 64, 0) and (4, 60, 2) put the entity at (2, 62, 1).
		this.func_70107_b((startX + endX) / 2.0D, (startY + endY) / 2.0D, (startZ + endZ) / 2.0D);
	}

	@Override
	protected void func_70088_a()
	{}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		// Loading sets only the rope fields; the entity's own position comes from the base
		// entity's saved data.
		this.startX = tag.func_74769_h("StartX");
		this.startY = tag.func_74769_h("StartY");
		this.startZ = tag.func_74769_h("StartZ");
		this.endX = tag.func_74769_h("EndX");
		this.endY = tag.func_74769_h("EndY");
		this.endZ = tag.func_74769_h("EndZ");
		this.slack = tag.func_74769_h("Slack");
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74780_a("StartX", this.startX);
		tag.func_74780_a("StartY", this.startY);
		tag.func_74780_a("StartZ", this.startZ);
		tag.func_74780_a("EndX", this.endX);
		tag.func_74780_a("EndY", this.endY);
		tag.func_74780_a("EndZ", this.endZ);
		tag.func_74780_a("Slack", this.slack);
	}
}
