/*
 * Renders an entity for the thermal view as a plain textured box in place of its model. The box is
 * shifted from the entity's current position to its position interpolated between last and current
 * tick, then moved by the view offset, and drawn as six quads. When shaders are active, the
 * temperature uniform stored in temperatureObject is set first, so living entities draw warmer
 * than others.
 */
package cylatec.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderRegistry;

import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;

/** Draws entities as heat shapes for the thermal visor. */
@SideOnly(Side.CLIENT)
public class MobThermals
{
	/**
	 * Draws the entity's box, moved to its interpolated position, relative to the view position
	 * xPos, yPos, zPos. Living entities are warm, others cool.
	 */
	public static void drawEntity(Entity entity, double xPos, double yPos, double zPos, float partialTicks)
	{
		// The first two terms give the interpolated position; subtracting the current one yields
		// the shift to apply to the box. Last x 10, current x 11, partialTicks 0.5: 10.5 - 11 =
		// -0.5, then xPos is subtracted.
		double dx = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * partialTicks - entity.field_70165_t - xPos;
		double dy = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * partialTicks - entity.field_70163_u - yPos;
		double dz = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * partialTicks - entity.field_70161_v - zPos;
		AxisAlignedBB box = entity.field_70121_D;
		// The box is copied into locals rather than moved, so the entity's own box is left
		// unchanged.
		double x0 = box.field_72340_a + dx, y0 = box.field_72338_b + dy, z0 = box.field_72339_c + dz;
		double x1 = box.field_72336_d + dx, y1 = box.field_72337_e + dy, z1 = box.field_72334_f + dz;

		if (ShaderRegistry.shadersActive)
			GLSLHelper.uniform1f(MetroidClientEventHandler.temperatureObject, entity instanceof EntityLivingBase ? 0.75F : 0.25F);

		Tessellator t = Tessellator.field_78398_a;
		// Starts a quad batch: every four vertices below make one face, each with its own texture
		// corners.
		t.func_78382_b();
		// bottom, top
		t.func_78374_a(x0, y0, z0, 0, 0); t.func_78374_a(x1, y0, z0, 1, 0); t.func_78374_a(x1, y0, z1, 1, 1); t.func_78374_a(x0, y0, z1, 0, 1);
		t.func_78374_a(x0, y1, z1, 0, 1); t.func_78374_a(x1, y1, z1, 1, 1); t.func_78374_a(x1, y1, z0, 1, 0); t.func_78374_a(x0, y1, z0, 0, 0);
		// north, south
		t.func_78374_a(x0, y1, z0, 0, 0); t.func_78374_a(x1, y1, z0, 1, 0); t.func_78374_a(x1, y0, z0, 1, 1); t.func_78374_a(x0, y0, z0, 0, 1);
		t.func_78374_a(x0, y0, z1, 0, 1); t.func_78374_a(x1, y0, z1, 1, 1); t.func_78374_a(x1, y1, z1, 1, 0); t.func_78374_a(x0, y1, z1, 0, 0);
		// west, east
		t.func_78374_a(x0, y0, z0, 0, 1); t.func_78374_a(x0, y0, z1, 1, 1); t.func_78374_a(x0, y1, z1, 1, 0); t.func_78374_a(x0, y1, z0, 0, 0);
		t.func_78374_a(x1, y1, z0, 0, 0); t.func_78374_a(x1, y1, z1, 1, 0); t.func_78374_a(x1, y0, z1, 1, 1); t.func_78374_a(x1, y0, z0, 0, 1);
		t.func_78381_a();
	}
}
