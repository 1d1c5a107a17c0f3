/*
 * Shares one block renderer for all block drawing outside the world's pass; since it is a single
 * static object, its block access is state that every caller overwrites.
 */
package cylatec.client.renderers.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.RenderBlocks;

/**
 * Holds the block renderer used to draw blocks outside the world's own pass. Callers set its block
 * access before each block.
 */
@SideOnly(Side.CLIENT)
public class TileEntityImitationRenderer
{
	public static final RenderBlocks renderBlocks = new RenderBlocks();
}
