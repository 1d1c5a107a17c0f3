// Stand-in for OpenGlHelper (Minecraft 1.7.10): what the stand-in GL supports.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	public static boolean field_148823_f = true;

	public static boolean func_148822_b()
	{
		return field_148823_f;
	}
}
