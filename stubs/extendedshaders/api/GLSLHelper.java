// Stand-in for GLSLHelper (ExtendedShaders API): uniform setters; no-ops without GL.
package extendedshaders.api;

public class GLSLHelper
{
	public static void uniform1i(int location, int value) {}

	public static void uniform1f(int location, float value) {}
}
