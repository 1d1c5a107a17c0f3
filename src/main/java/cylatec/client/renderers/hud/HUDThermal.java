/*
 * Draws an orange bar whose height follows temperatureSurroundings, growing up from three quarters
 * of the screen height toward one quarter, with the value printed as a percentage centred below
 * it.
 */
package cylatec.client.renderers.hud;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

/** Shows the heat around the player as a bar and a percentage at the right edge of the screen. */
@SideOnly(Side.CLIENT)
public class HUDThermal implements HUD
{
	public static final HUDThermal instance = new HUDThermal();

	@Override
	public void render(int width, int height, float partialTicks)
	{
		float temp = MetroidClientEventHandler.temperatureSurroundings;
		// The bar is full at 1 and stays full above it.
		float fill = Math.min(temp, 1.0F);
		int top = height / 4;
		int bottom = height * 3 / 4;
		// For height 240, top is 60 and bottom 180; a fill of 0.5 puts the bar's top at 120.
		double barTop = bottom - (bottom - top) * fill;

		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// Green falls from 0.5 to 0 as the bar fills, shifting the colour from orange to red.
		GL11.glColor4f(1.0F, 0.5F * (1.0F - fill), 0.0F, 0.75F);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(width - 14, bottom, 0, 0, 0);
		t.func_78374_a(width - 6, bottom, 0, 0, 0);
		t.func_78374_a(width - 6, barTop, 0, 0, 0);
		t.func_78374_a(width - 14, barTop, 0, 0, 0);
		t.func_78381_a();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		// The text uses the unclamped value, so it can read above 100%.
		String text = Math.round(temp * 100.0F) + "%";
		Minecraft mc = Minecraft.func_71410_x();
		// Centred on x = width - 10, the middle of the bar's span from width - 14 to width - 6.
		mc.field_71466_p.func_78276_b(text, width - 10 - mc.field_71466_p.func_78256_a(text) / 2, bottom + 4, 0xFFFFFF);
	}
}
