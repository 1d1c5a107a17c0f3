package cylatec.api;

import cylatec.api.data.LockType;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A block or tile entity the player can lock onto. The client asks it each tick while the lock is
 * held, and drops the lock on LockType.NONE.
 */
public interface ILockable
{
    /**
     * start is true when the lock key was just pressed, false while the lock is held. x, y, z are
     * the block's position for a block, 0, 0, 0 for a tile entity.
     */
    public LockType onLock(EntityPlayer player, VisorType visor, boolean start, int x, int y, int z);
}
