// Stand-in for StatBase (Minecraft 1.7.10): a statistic a player's count is kept for.
package net.minecraft.stats;

public class StatBase
{
}
