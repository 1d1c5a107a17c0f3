// Stand-in for Mouse (LWJGL 2): mouse movement since last read.
package org.lwjgl.input;

public class Mouse
{
	public static int dx, dy;

	public static int getDX()
	{
		int d = dx;
		dx = 0;
		return d;
	}

	public static int getDY()
	{
		int d = dy;
		dy = 0;
		return d;
	}
}
