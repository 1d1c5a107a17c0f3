/*
 * Holds a lock-on target as either block coordinates or a living entity. isBlock tells which is
 * set; for the other, the coordinates are zero or the entity is null.
 */
package cylatec.api.data;

import net.minecraft.entity.EntityLivingBase;

/** Generically represents a Mostly-Entity, but can also be a block. */
public class LockOn
{
    public LockOn(int x, int y, int z)
    {
        isBlock = true;
        bX = x;
        bY = y;
        bZ = z;

        this.entity = null;
    }

    public LockOn(EntityLivingBase entity)
    {
        isBlock = false;
        bX = bY = bZ = 0;

        this.entity = entity;
    }

    public final boolean isBlock;
    public final int bX, bY, bZ;
    public final EntityLivingBase entity;
}
