/*
 * Uniform locations kept as public mutable statics, each -1 until assigned. RenderBeamBase uploads
 * 1 and then 0 to the specialData location around its echo sprite.
 */
package cylatec.api.data;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/** Stores integer locations for glsl uniforms. */
@SideOnly(Side.CLIENT)
public class ShaderVals
{
    public static int useHypermode = -1;
    public static int hypermodeDisable = -1;

    public static int isBooster = -1;
    public static int isFrozen = -1;

    public static int specialData = -1;
}
