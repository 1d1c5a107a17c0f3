// Stand-in for net.minecraft.client.renderer.OpenGlHelper (Minecraft 1.7.10): what the stand-in GL supports.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	/** shadersSupported */
	public static boolean field_148823_f = true;

	/** isFramebufferEnabled: the stand-in GL has framebuffers whenever it has shaders. */
	public static boolean func_148822_b()
	{
		return field_148823_f;
	}
}
