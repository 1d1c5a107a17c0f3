// Stand-in for Keyboard (LWJGL 2): the key codes the code uses.
package org.lwjgl.input;

public class Keyboard
{
	public static final int KEY_R = 19;
	public static final int KEY_H = 35;
	public static final int KEY_Z = 44;
	public static final int KEY_C = 46;
	public static final int KEY_V = 47;
}
