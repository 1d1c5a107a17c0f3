// Stand-in for RenderBlocks (Minecraft 1.7.10): block drawing, a no-op.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks
{
	public IBlockAccess field_147845_a;

	public boolean func_147805_b(Block block, int x, int y, int z)
	{
		return false;
	}
}
