/*
 * Outlines blocks within a 20-block sphere of the interpolated view position for the X-ray visor.
 * Each block that any registered X-ray provider gives a non-negative colour gets a unit box drawn
 * by RenderGlobal.func_147590_a. Culling, depth testing, texturing and lighting are off for the
 * pass, and specialData is 1 while shaders are active. Unlike the thermal visor, the client
 * constructor always builds its shader data and blur post-processor.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.PostProcessor;
import extendedshaders.api.ShaderData;
import extendedshaders.api.ShaderRegistry;

import cylatec.api.VisorType;
import cylatec.api.data.BlockRegistry;
import cylatec.api.data.ShaderVals;
import cylatec.client.renderers.hud.HUDXRay;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import static org.lwjgl.opengl.GL11.*;

public class XRayVisorType extends VisorType
{
	/**
	 * The server-side constructor registers only the "xray" id, with no textures, shaders or HUD.
	 */
	@SideOnly(Side.SERVER)
	public XRayVisorType()
	{
		super("xray");
	}
	
	@SideOnly(Side.CLIENT)
	public XRayVisorType(boolean client)
	{
		super("xray", new ResourceLocation("mc3", "textures/gui/visors/xrayvisor.png"), new ResourceLocation("mc3", "xrayvisor"),
				new ShaderData(new ResourceLocation("mc3", "shaders/xrayDefine.txt"), new ResourceLocation("mc3", "shaders/xrayCode.txt"), new String[0]),
				new PostProcessor(new ResourceLocation("mc3", "shaders/blurDefine.txt"), new ResourceLocation("mc3", "shaders/blurCode.txt"), new String[0]),
			HUDXRay.instance);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void onRenderWorld(RenderWorldLastEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityLivingBase entity = mc.field_71451_h;
		World world = entity.field_70170_p;
		double xPos = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * event.partialTicks;
        double yPos = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * event.partialTicks;
        double zPos = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * event.partialTicks;
		if (ShaderRegistry.shadersActive)
			GLSLHelper.uniform1i(ShaderVals.specialData, 1);
		glDisable(GL_CULL_FACE);
		glDisable(GL_DEPTH_TEST);
		glDisable(GL_TEXTURE_2D);
		glDisable(GL_LIGHTING);
		for (int x = -20; x <= 20; x++)
			for (int y = -20; y <= 20; y++)
				for (int z = -20; z <= 20; z++)
					if (x * x + y * y + z * z <= 400) // within 20 blocks of the view position
					{
						int bX = MathHelper.func_76128_c(xPos) + x;
						int bY = MathHelper.func_76128_c(yPos) + y;
						int bZ = MathHelper.func_76128_c(zPos) + z;
						Block block = world.func_147439_a(bX, bY, bZ);
						int data = world.func_72805_g(bX, bY, bZ);
						// A negative colour means the provider does not mark the block, while 0
						// and above are drawn, so several providers can outline the same block.
						for (BlockRegistry.IXRayProvider provider : BlockRegistry.XRayClient)
						{
							int color = provider.getColor(block, world, bX, bY, bZ, data);
							if (color >= 0)
							{
								// Box corners are made relative to the viewer instead of
								// translating the matrix; for example, block x 100 with xPos 99.5
								// gives a box from 0.5 to 1.5.
								double eX = bX - xPos;
								double eY = bY - yPos;
								double eZ = bZ - zPos;
								RenderGlobal.func_147590_a(AxisAlignedBB.func_72330_a(eX, eY, eZ, eX + 1, eY + 1, eZ + 1), color);
							}
						}
					}
		// All four states are re-enabled unconditionally, whatever state they were in before this
		// method ran.
		glEnable(GL_CULL_FACE);
		glEnable(GL_DEPTH_TEST);
		glEnable(GL_TEXTURE_2D);
		glEnable(GL_LIGHTING);
		if (ShaderRegistry.shadersActive)
			GLSLHelper.uniform1i(ShaderVals.specialData, 0);
	}
}
