// Stand-in for Blocks (Minecraft 1.7.10): vanilla blocks under their vanilla ids.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
	public static final Block field_150350_a = register(0, "air");
	public static final Block field_150352_o = register(14, "gold_ore");
	public static final Block field_150366_p = register(15, "iron_ore");
	public static final Block field_150365_q = register(16, "coal_ore");
	public static final Block field_150369_x = register(21, "lapis_ore");
	public static final Block field_150478_aa = register(50, "torch");
	public static final Block field_150480_ab = register(51, "fire");
	public static final Block field_150488_af = register(55, "redstone_wire");
	public static final Block field_150482_ag = register(56, "diamond_ore");
	public static final Block field_150470_am = register(62, "lit_furnace");
	public static final Block field_150450_ax = register(73, "redstone_ore");
	public static final Block field_150439_ay = register(74, "lit_redstone_ore");
	public static final Block field_150429_aA = register(76, "redstone_torch");
	public static final Block field_150426_aN = register(89, "glowstone");
	public static final Block field_150427_aO = register(90, "portal");
	public static final Block field_150428_aP = register(91, "lit_pumpkin");
	public static final Block field_150416_aS = register(94, "powered_repeater");
	public static final Block field_150374_bv = register(124, "lit_redstone_lamp");
	public static final Block field_150412_bA = register(129, "emerald_ore");
	public static final Block field_150455_bV = register(150, "powered_comparator");
	public static final Block field_150449_bY = register(153, "quartz_ore");
	public static final Block field_150355_j = register(9, "water");
	public static final Block field_150358_i = register(8, "flowing_water");
	public static final Block field_150353_l = register(11, "lava");
	public static final Block field_150356_k = register(10, "flowing_lava");

	private static Block register(int id, String name)
	{
		// Every block here is a plain Block with a null material, so none has the behavior of its
		// vanilla class.
		Block block = new Block(null).func_149663_c(name);
		Block.field_149771_c.func_148756_a(id, name, block);
		return block;
	}
}
