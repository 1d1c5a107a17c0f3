// Stand-in for GL11 (LWJGL 2): the constants the code uses; every call is a no-op.
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_ALPHA_TEST = 0xBC0;
	public static final int GL_BLEND = 0xBE2;
	public static final int GL_CULL_FACE = 0xB44;
	public static final int GL_DEPTH_TEST = 0xB71;
	public static final int GL_LIGHTING = 0xB50;
	public static final int GL_LINEAR = 0x2601;
	public static final int GL_MODELVIEW = 0x1700;
	public static final int GL_ONE = 0x1;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
	public static final int GL_PROJECTION = 0x1701;
	public static final int GL_QUADS = 0x7;
	public static final int GL_SRC_ALPHA = 0x302;
	public static final int GL_TEXTURE_2D = 0xDE1;
	public static final int GL_TEXTURE_MAG_FILTER = 0x2800;
	public static final int GL_TEXTURE_MIN_FILTER = 0x2801;
	public static final int GL_TRIANGLE_FAN = 0x6;

	public static void glBegin(int mode) {}
	public static void glBlendFunc(int sfactor, int dfactor) {}
	public static void glColor4f(float red, float green, float blue, float alpha) {}
	public static void glDepthMask(boolean flag) {}
	public static void glDisable(int cap) {}
	public static void glEnable(int cap) {}
	public static void glEnd() {}
	public static void glLoadIdentity() {}
	public static void glMatrixMode(int mode) {}
	public static void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) {}
	public static void glPopMatrix() {}
	/**
	 * No matrix stack is kept, so unbalanced pushes and pops pass silently; OpenGL records
	 * GL_STACK_OVERFLOW or GL_STACK_UNDERFLOW for them.
	 */
	public static void glPushMatrix() {}
	public static void glRotatef(float angle, float x, float y, float z) {}
	public static void glTexCoord2f(float s, float t) {}
	public static void glTexParameteri(int target, int pname, int param) {}
	public static void glTranslated(double x, double y, double z) {}
	public static void glTranslatef(float x, float y, float z) {}
	public static void glVertex3d(double x, double y, double z) {}
}
