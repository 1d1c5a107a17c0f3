// Stand-in for TextureManager (Minecraft 1.7.10): texture binding, a no-op.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public void func_110577_a(ResourceLocation location)
	{
	}
}
