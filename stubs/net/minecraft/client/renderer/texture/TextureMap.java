// Stand-in for TextureMap (Minecraft 1.7.10): keeps the icons registered by name.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public final Map<String, TextureAtlasSprite> field_110574_e = new HashMap<String, TextureAtlasSprite>();

	public TextureMap(int textureType, String basePath)
	{
	}

	public IIcon func_94245_a(String name)
	{
		if (name == null)
			throw new IllegalArgumentException("Name cannot be null!");
		TextureAtlasSprite sprite = field_110574_e.get(name);
		if (sprite == null)
		{
			sprite = new TextureAtlasSprite(name);
			field_110574_e.put(name, sprite);
		}
		return sprite;
	}
}
