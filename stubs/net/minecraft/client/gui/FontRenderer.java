// Stand-in for FontRenderer (Minecraft 1.7.10): keeps the strings drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	public final List<String> drawnStrings = new ArrayList<String>();

	public int func_78276_b(String text, int x, int y, int color)
	{
		drawnStrings.add(text);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text)
	{
		// This stub counts six pixels per character, while Minecraft adds up the width of each
		// glyph.
		return text == null ? 0 : text.length() * 6;
	}
}
