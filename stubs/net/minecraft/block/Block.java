// Stand-in for net.minecraft.block.Block (Minecraft 1.7.10): a block type, with the host's id/name registry.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Block
{
	/** blockRegistry: FML puts mod blocks here with func_148756_a(id, "modid:name", block) */
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	static
	{
		// The vanilla blocks register themselves when Blocks loads.
		Block air = Blocks.field_150350_a;
	}

	protected final Material field_149764_J;
	private String field_149770_b;
	protected String field_149768_d;
	private CreativeTabs field_149772_a;

	public Block(Material material)
	{
		field_149764_J = material;
	}

	/** getIdFromBlock: -1 when not registered */
	public static int func_149682_b(Block block)
	{
		return field_149771_c.func_148757_b(block);
	}

	/** getBlockById: air when no block has that id */
	public static Block func_149729_e(int id)
	{
		Block block = (Block)field_149771_c.func_148754_a(id);
		return block == null ? Blocks.field_150350_a : block;
	}

	/** setBlockName */
	public Block func_149663_c(String name)
	{
		field_149770_b = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a()
	{
		return "tile." + field_149770_b;
	}

	/** setBlockTextureName */
	public Block func_149658_d(String name)
	{
		field_149768_d = name;
		return this;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab)
	{
		field_149772_a = tab;
		return this;
	}

	/** getCreativeTabToDisplayOn */
	public CreativeTabs func_149708_J()
	{
		return field_149772_a;
	}

	/** Forge: whether a block of this metadata keeps a tile entity */
	public boolean hasTileEntity(int metadata)
	{
		return false;
	}

	/** Forge: the tile entity a newly set block of this metadata gets */
	public TileEntity createTileEntity(World world, int metadata)
	{
		return null;
	}

	public String toString()
	{
		String name = field_149771_c.func_148750_c(this);
		return name != null ? name : getClass().getSimpleName() + "(" + field_149770_b + ")";
	}
}
