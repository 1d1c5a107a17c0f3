/*
 * Stretches one texture over the whole scaled screen with standard alpha blending, so its
 * transparent parts leave the game view visible. A single shared instance serves every call.
 */
package cylatec.client.renderers.hud;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Lays the x-ray visor's frame over the whole screen. */
@SideOnly(Side.CLIENT)
public class HUDXRay implements HUD
{
	public static final HUDXRay instance = new HUDXRay();
	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/gui/visors/xrayhud.png");

	@Override
	public void render(int width, int height, float partialTicks)
	{
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// Texture corners map onto screen corners, with v = 1 along the bottom edge.
		t.func_78374_a(0, height, 0, 0, 1);
		t.func_78374_a(width, height, 0, 1, 1);
		t.func_78374_a(width, 0, 0, 1, 0);
		t.func_78374_a(0, 0, 0, 0, 0);
		t.func_78381_a();
		// Blending is turned off again, while the blend function set above stays in place.
		GL11.glDisable(GL11.GL_BLEND);
	}
}
