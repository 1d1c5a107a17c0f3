// Stand-in for TileEntity (Minecraft 1.7.10): the data a block keeps at one position.
package net.minecraft.tileentity;

public class TileEntity
{
}
