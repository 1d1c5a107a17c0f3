/*
 * Draws the thermal visor's world overlay. When shaders are active and
 * OpenGlHelper.func_148822_b() passes, blocks in a 20-block sphere around the interpolated view
 * position are redrawn with additive blending, each tagged with a temperature from the registered
 * thermal providers. The hottest nearby value is raised into
 * MetroidClientEventHandler.temperatureSurroundings. Entities within 48 blocks that pass the
 * frustum or leash checks are then drawn through MobThermals. The shared ShaderVals.specialData
 * uniform is set to 2 for blocks, 1 for entities and 0 at the end, with depth testing off for the
 * whole pass.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.PostProcessor;
import extendedshaders.api.ShaderData;
import extendedshaders.api.ShaderRegistry;

import java.util.List;

import cylatec.api.VisorType;
import cylatec.api.data.BlockRegistry;
import cylatec.api.data.ShaderVals;
import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.renderers.MobThermals;
import cylatec.client.renderers.hud.HUDThermal;
import cylatec.client.renderers.tileentity.TileEntityDoorRenderer;
import cylatec.client.renderers.tileentity.TileEntityImitationRenderer;
import cylatec.init.MC3Blocks;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.culling.Frustrum;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import static org.lwjgl.opengl.GL11.*;

public class ThermalVisorType extends VisorType
{
	/**
	 * The server-side constructor registers only the "thermal" id, with no textures, shaders or
	 * HUD.
	 */
	@SideOnly(Side.SERVER)
	public ThermalVisorType()
	{
		super("thermal");
	}
	
	/**
	 * The shader data and post-processor are null when OpenGlHelper.field_148823_f is false, so
	 * the visor can still be built without them.
	 */
	@SideOnly(Side.CLIENT)
	public ThermalVisorType(boolean client)
	{
		super("thermal", new ResourceLocation("mc3", "textures/gui/visors/thermalvisor.png"), new ResourceLocation("mc3", "thermalvisor"), 
				OpenGlHelper.field_148823_f ? new ShaderData(new ResourceLocation("mc3", "shaders/thermalDefine.txt"), new ResourceLocation("mc3", "shaders/thermalCode.txt"), new String[] { "temperature" }) : null,
				OpenGlHelper.field_148823_f ? new PostProcessor(new ResourceLocation("mc3", "shaders/thermalPostDefine.txt"), new ResourceLocation("mc3", "shaders/thermalPostCode.txt"), new String[] { "temperature" }) : null,
			HUDThermal.instance);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void onRenderWorld(RenderWorldLastEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityLivingBase entity = mc.field_71451_h;
		World world = entity.field_70170_p;
		// Interpolates between the previous and current coordinate, for example 10 + (11 - 10) *
		// 0.25 = 10.25 when partialTicks is 0.25.
		double xPos = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * event.partialTicks;
        double yPos = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * event.partialTicks;
        double zPos = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * event.partialTicks;
		Tessellator t = Tessellator.field_78398_a;
		
		glDisable(GL_DEPTH_TEST);
		if (ShaderRegistry.shadersActive && OpenGlHelper.func_148822_b())
		{
			glEnable(GL_BLEND);
			
			// Additive blending, so blocks drawn over each other add their colours instead of
			// covering one another.
			glBlendFunc(GL_ONE, GL_ONE);
			glPushMatrix();
			// Blocks are rendered at absolute world coordinates, so the matrix is shifted by the
			// viewer's position to place them relative to the camera.
			glTranslated(-xPos, -yPos, -zPos);
			GLSLHelper.uniform1i(ShaderVals.specialData, 2);
			// Walks a 41x41x41 cube of offsets and keeps a sphere of radius 20: the offset
			// (12,16,0) gives 400 and is kept, while (12,16,1) gives 401 and is skipped.
			for (int x = -20; x <= 20; x++)
				for (int y = -20; y <= 20; y++)
					for (int z = -20; z <= 20; z++)
						if (x * x + y * y + z * z <= 400)
						{
							int bX = MathHelper.func_76128_c(xPos) + x;
							int bY = MathHelper.func_76128_c(yPos) + y;
							int bZ = MathHelper.func_76128_c(zPos) + z;
							Block block = world.func_147439_a(bX, bY, bZ);
							world.func_147438_o(bX, bY, bZ);
							int data = world.func_72805_g(bX, bY, bZ);
							if (block == MC3Blocks.door)
							{
								// The flag is set only around this one door render and cleared
								// straight after, so door rendering elsewhere is unaffected.
								TileEntityDoorRenderer.isThermal = true;
								ClientProxy.doorRenderer.func_147500_a(world.func_147438_o(bX, bY, bZ), bX, bY, bZ, event.partialTicks);
								TileEntityDoorRenderer.isThermal = false;
							}
							else for (BlockRegistry.IThermalProvider provider : BlockRegistry.ThermalClient)
							{
								float temp = provider.getTemp(block, world, bX, bY, bZ, data);
								if (temp > 0F)
								{
									mc.field_71446_o.func_110577_a(TextureMap.field_110575_b);
									t.func_78382_b();
									// The uniform receives the raw temperature; the scaling below
									// changes only the value compared against the surroundings
									// maximum.
									GLSLHelper.uniform1f(MetroidClientEventHandler.temperatureObject, temp);
									// Only the part above 0.5 counts, scaled by 3 minus
									// func_76133_a of the block's minimum squared distance from
									// eye height. If that term is 1, a temperature of 0.8 gives
									// 0.3 * 2 = 0.6, and once the term passes 3 the result is
									// negative and cannot raise the maximum.
									if (temp > 0.5)
									{
										temp = (temp - 0.5F) * (3F - MathHelper.func_76133_a(Util.getMinDisSqr(xPos, yPos + entity.func_70047_e(), zPos, bX, bY, bZ, bX + 1, bY + 1, bZ + 1)));
										if (temp > MetroidClientEventHandler.temperatureSurroundings)
											MetroidClientEventHandler.temperatureSurroundings = temp;
									}
									// Providers that render by surroundings see the real world;
									// the others see thermalAccess, which is first told which
									// block to detect.
									if (provider.rendersBySurroundings(block, world, bX, bY, bZ, data))
									{
										TileEntityImitationRenderer.renderBlocks.field_147845_a = world;
									}
									else
									{
										MetroidClientEventHandler.thermalAccess.toDetect = block;
										TileEntityImitationRenderer.renderBlocks.field_147845_a = MetroidClientEventHandler.thermalAccess;
									}
			                		TileEntityImitationRenderer.renderBlocks.func_147805_b(block, bX, bY, bZ);
			                		t.func_78381_a();
								}
							}
						}
			glPopMatrix();
			// Restores standard alpha blending for whatever is drawn after this pass.
			glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
		}
		if (ShaderRegistry.shadersActive)
			GLSLHelper.uniform1i(ShaderVals.specialData, 1);
		List<Entity> entities = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(xPos - 48, yPos - 48, zPos - 48, xPos + 48, yPos + 48, zPos + 48));
        // The entity list is searched around the interpolated position, and mc.field_71439_g is
        // removed so it is never drawn by this loop.
        entities.remove(mc.field_71439_g);
        
        // The frustum origin is interpolated the same way as the view position, but from a
        // different set of previous-position fields.
        double camX = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * event.partialTicks;
        double camY = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * event.partialTicks;
        double camZ = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * event.partialTicks;
        Frustrum frustum = new Frustrum();
        frustum.func_78547_a(camX, camY, camZ);
        mc.field_71438_f.func_72729_a(frustum, event.partialTicks);
        
		
		for (int i = 0; i < entities.size(); i++)
        {
            Entity other = entities.get(i);
            boolean visible = other.func_145770_h(camX, camY, camZ) && (other.field_70158_ak || frustum.func_78546_a(other.field_70121_D) || other.field_70153_n == mc.field_71439_g);
            
            // A living entity that is out of view still counts as visible when it is leashed and
            // its leash holder's bounding box is inside the frustum.
            if (!visible && other instanceof EntityLiving)
            {
                EntityLiving living = (EntityLiving)other;
                if (living.func_110167_bD() && living.func_110166_bE() != null)
                {
                    Entity leashHolder = living.func_110166_bE();
                    visible = frustum.func_78546_a(leashHolder.field_70121_D);
                }
            }
            
            // The view entity itself is drawn only when mc.field_71474_y.field_74320_O is nonzero
            // or func_70608_bn() is true.
            if (visible && (other != mc.field_71451_h || mc.field_71474_y.field_74320_O != 0 || mc.field_71451_h.func_70608_bn()))
            {
                if (world.func_72899_e(MathHelper.func_76128_c(other.field_70165_t), 0, MathHelper.func_76128_c(other.field_70161_v)))
                {
                	MobThermals.drawEntity(other, xPos, yPos, zPos, event.partialTicks);
                }
            }
        }
		// Depth testing is turned back on and specialData is reset to 0 so later rendering runs
		// without the visor's special mode.
		glEnable(GL_DEPTH_TEST);
		if (ShaderRegistry.shadersActive)
			GLSLHelper.uniform1i(ShaderVals.specialData, 0);
	}
}
