/*
 * Base renderer for beam projectiles: subclasses implement render(), which is called inside a
 * matrix already translated to the entity. In echo visor mode a single shared textured sprite
 * replaces that drawing. The choice reads the global visor mode from MC3CommandPass.instance, and
 * entities implementing ISpecialEcho can refuse the sprite through doesEcho(). When shaders are
 * active, the specialData uniform is set to 1 only for the sprite draw.
 */
package cylatec.api.client.renderers.entity.projectile;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderRegistry;

import cylatec.api.MC3CommandPass;
import cylatec.api.data.ShaderVals;
import cylatec.api.data.Visors;
import cylatec.api.entity.projectile.ISpecialEcho;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public abstract class RenderBeamBase extends Render
{
    /**
     * One texture shared by every subclass for the echo sprite.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/echo.png");

    /**
     * Pushes and translates to the entity position, then draws either the echo-visor sprite or the
     * subclass rendering. Both paths end at the single pop below.
     */
    public void func_76986_a(Entity beam, double x, double y, double z, float yaw, float partialTickTime)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);

        // Entities that do not implement ISpecialEcho always get the sprite in echo mode; those
        // that do get it only when doesEcho() returns true.
        if (MC3CommandPass.instance.getVisorMode() == Visors.echo && (!(beam instanceof ISpecialEcho) || ((ISpecialEcho)beam).doesEcho()))
        {
            GL11.glEnable(GL11.GL_BLEND);
            // Each rotation interpolates between the entity's previous and current angle fields,
            // e.g. previous 10, current 20, partialTickTime 0.5 gives 15.
            GL11.glRotatef(beam.field_70126_B + (beam.field_70177_z - beam.field_70126_B) * partialTickTime, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(beam.field_70127_C + (beam.field_70125_A - beam.field_70127_C) * partialTickTime, -1.0F, 0.0F, 0.0F);

            // The flag is cleared again after the draw so later geometry does not inherit it.
            if (ShaderRegistry.shadersActive)
                GLSLHelper.uniform1i(ShaderVals.specialData, 1);

            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            Tessellator t = Tessellator.field_78398_a;
            t.func_78382_b();

            // The first four vertices make a unit square centred on the origin with texture
            // coordinates 0 to 1.
            t.func_78374_a(-.5D, -.5D, 0, 0, 0);
            t.func_78374_a(.5D, -.5D, 0, 1, 0);
            t.func_78374_a(.5D, .5D, 0, 1, 1);
            t.func_78374_a(-.5D, .5D, 0, 0, 1);
            t.func_78374_a(-.5D, -.5D, 0, 0, 0);

            // The same square again in the opposite winding, so the sprite shows from both faces.
            t.func_78374_a(-.5D, .5D, 0, 0, 1);
            t.func_78374_a(.5D, .5D, 0, 1, 1);
            t.func_78374_a(.5D, -.5D, 0, 1, 0);

            t.func_78381_a();

            if (ShaderRegistry.shadersActive)
                GLSLHelper.uniform1i(ShaderVals.specialData, 0);

            // Turns blending back off so state enabled for the sprite does not leak into later
            // rendering.
            GL11.glDisable(GL11.GL_BLEND);
        }
        else
            render(beam, yaw, partialTickTime);

        GL11.glPopMatrix();
    }

    /**
     * Called with the matrix already pushed and translated to the entity; the base method pops it
     * after this returns.
     */
    public abstract void render(Entity beam, float yaw, float partialTickTime);
}
