// Stand-in for net.minecraft.client.gui.FontRenderer (Minecraft 1.7.10): a monospaced font that keeps what it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	/** Every string drawn so far, in order. */
	public final List<String> drawnStrings = new ArrayList<String>();

	/** drawString: returns the x after the string. */
	public int func_78276_b(String text, int x, int y, int color)
	{
		drawnStrings.add(text);
		return x + func_78256_a(text);
	}

	/** getStringWidth: 6 pixels a character, the width of most of the host's glyphs with their spacing. */
	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * 6;
	}
}
