/*
 * Draws both beam projectiles as one blended half-block square, turned first by interpolated yaw
 * about the vertical axis and then by interpolated pitch, so the square faces along the shot's
 * flight. The texture is chosen by entity class: phazon beams get their own, everything else the
 * power beam's.
 */
package cylatec.client.renderers.entity;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the power beam's and the phazon beam's shots as a small sprite facing along their flight.
 */
public class RenderBeam extends RenderBeamBase
{
	private static final ResourceLocation power = new ResourceLocation("mc3", "textures/entities/powerbeam.png");
	private static final ResourceLocation phazon = new ResourceLocation("mc3", "textures/entities/phazonbeam.png");

	@Override
	public void render(Entity beam, float yaw, float partialTickTime)
	{
		GL11.glEnable(GL11.GL_BLEND);
		// Yaw comes before pitch; in the other order the pitch would tilt about a fixed world axis
		// instead of the shot's own.
		GL11.glRotatef(beam.field_70126_B + (beam.field_70177_z - beam.field_70126_B) * partialTickTime, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(beam.field_70127_C + (beam.field_70125_A - beam.field_70127_C) * partialTickTime, -1.0F, 0.0F, 0.0F);

		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.func_110775_a(beam));
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// A square 0.5 wide centred on the origin, in the plane z = 0 of the rotated frame.
		t.func_78374_a(-.25D, -.25D, 0, 0, 0);
		t.func_78374_a(.25D, -.25D, 0, 1, 0);
		t.func_78374_a(.25D, .25D, 0, 1, 1);
		t.func_78374_a(-.25D, .25D, 0, 0, 1);
		t.func_78381_a();

		// Blending is switched back off so the state does not carry into later renders.
		GL11.glDisable(GL11.GL_BLEND);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return entity instanceof EntityPhazonBeam ? phazon : power;
	}
}
