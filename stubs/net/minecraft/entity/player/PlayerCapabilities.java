// Stand-in for PlayerCapabilities (Minecraft 1.7.10): a player's game-mode abilities.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
}
