/*
 * Renders a door tile entity as one flat square across its block at z = 0.5, translated to the
 * given render offset. Culling is off while drawing so the square shows from both sides, and the
 * matrix push and pop keep the translation from reaching later renders.
 */
package cylatec.client.renderers.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Draws the door as a panel through the middle of its block. */
@SideOnly(Side.CLIENT)
public class TileEntityDoorRenderer extends TileEntitySpecialRenderer
{
	/**
	 * Set while the thermal visor draws the door: the texture is left to the thermal shader.
	 */
	public static boolean isThermal = false;
	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/blocks/door.png");

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks)
	{
		// With isThermal set, the texture already bound stays bound for the thermal pass.
		if (!isThermal)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		}
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glDisable(GL11.GL_CULL_FACE);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(0, 0, 0.5, 0, 1);
		t.func_78374_a(1, 0, 0.5, 1, 1);
		t.func_78374_a(1, 1, 0.5, 1, 0);
		t.func_78374_a(0, 1, 0.5, 0, 0);
		t.func_78381_a();
		// Culling is switched back on right after the square is drawn.
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
