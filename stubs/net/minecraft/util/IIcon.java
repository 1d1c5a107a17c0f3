// Stand-in for IIcon (Minecraft 1.7.10): a registered item or block icon.
package net.minecraft.util;

public interface IIcon
{
}
