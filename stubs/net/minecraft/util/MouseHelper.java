// Stand-in for MouseHelper (Minecraft 1.7.10): the mouse movement the camera turns by.
package net.minecraft.util;

public class MouseHelper
{
	public int field_74377_a;
	public int field_74375_b;
}
