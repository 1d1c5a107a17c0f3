// Stand-in for org.lwjgl.input.Mouse (LWJGL 2): the mouse movement since the last read; a run sets dx/dy.
package org.lwjgl.input;

public class Mouse
{
	/** Movement not read yet; getDX/getDY return it and clear it. */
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
