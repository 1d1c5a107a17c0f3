/*
 * Lists the hyper modes a player can be in, NONE by default.
 */
package cylatec;

/**
 * The player's hyper mode. Nothing in the mod enters CORRUPT; it is kept for API callers.
 */
public enum HyperType {
	NONE, PED, CORRUPT
}
