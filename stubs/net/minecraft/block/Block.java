// Stand-in for Block (Minecraft 1.7.10): a block type and the block registry.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.util.RegistryNamespaced;

public class Block
{
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	static
	{
		Block air = Blocks.field_150350_a;
	}

	private String field_149770_b;

	/**
	 * This stub ignores the material.
	 */
	public Block(Material material)
	{
	}

	public static int func_149682_b(Block block)
	{
		return field_149771_c.func_148757_b(block);
	}

	public static Block func_149729_e(int id)
	{
		Block block = (Block)field_149771_c.func_148754_a(id);
		return block == null ? Blocks.field_150350_a : block;
	}

	public Block func_149663_c(String name)
	{
		field_149770_b = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + field_149770_b;
	}

	/**
	 * This stub drops the texture name, while Minecraft stores it for registering the icon.
	 */
	public Block func_149658_d(String name)
	{
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		return this;
	}
}
