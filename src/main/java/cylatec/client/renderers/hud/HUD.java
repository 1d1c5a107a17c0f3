package cylatec.client.renderers.hud;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/** A visor's overlay, drawn over the game screen while its visor is on. */
@SideOnly(Side.CLIENT)
public interface HUD
{
	/** width and height are the scaled screen size. */
	public void render(int width, int height, float partialTicks);
}
