/*
 * Creates the six built-in visors once, at init. The client gets textures, sounds and shaders, and
 * the server gets bare ids. Both branches build them in the same order, so each visor has the same
 * index on both sides, from combat at 0 to night at 5.
 */
package cylatec.api.data;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import extendedshaders.api.ShaderData;

import cylatec.api.VisorType;
import cylatec.types.visors.ThermalVisorType;
import cylatec.types.visors.XRayVisorType;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

/** The built-in visors. combat is made first, so it has index 0. */
public class Visors
{
    public static VisorType combat, thermal, xray, dark, echo, night;

    public static void init()
    {
        // Choosing by side keeps client-only classes such as ShaderData and ResourceLocation icons
        // out of the dedicated server's path.
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
            combat = new VisorType("combat", new ResourceLocation("mc3", "textures/gui/visors/combatvisor.png"), null, null, null, null);
            thermal = new ThermalVisorType(true);
            xray = new XRayVisorType(true);
            // The dark and echo shaders are made only when OpenGlHelper.field_148823_f is true;
            // otherwise these visors get a null shader.
            dark = new VisorType("dark", new ResourceLocation("mc3", "textures/gui/visors/darkvisor.png"), new ResourceLocation("mc3", "darkvisor"),
                    OpenGlHelper.field_148823_f ? new ShaderData(new ResourceLocation("mc3", "shaders/darkDefine.txt"), new ResourceLocation("mc3", "shaders/darkCode.txt"), new String[0]) : null,
                    null, null);
            echo = new VisorType("echo", new ResourceLocation("mc3", "textures/gui/visors/echovisor.png"), new ResourceLocation("mc3", "echovisor"),
                    OpenGlHelper.field_148823_f ? new ShaderData(new ResourceLocation("mc3", "shaders/echoDefine.txt"), new ResourceLocation("mc3", "shaders/echoCode.txt"), new String[0]) : null,
                    null, null);
            // Night vision only raises the brightness table, which the client tick handler does.
            night = new VisorType("nightvision", new ResourceLocation("mc3", "textures/gui/visors/nightvisor.png"), null, null, null, null);
        }
        else
        {
            // These ids must match the client branch, since getType(String) and the upgrade checks
            // in Type.hasUpgrade both use them.
            combat = new VisorType("combat");
            thermal = new ThermalVisorType();
            xray = new XRayVisorType();
            dark = new VisorType("dark");
            echo = new VisorType("echo");
            night = new VisorType("nightvision");
        }
    }
}
