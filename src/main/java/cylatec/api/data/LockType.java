/*
 * The two answers an ILockable can give; LOCK keeps the lock.
 */
package cylatec.api.data;

/** What an ILockable answers to a lock-on: NONE refuses it. */
public enum LockType
{
    NONE, LOCK;
}
