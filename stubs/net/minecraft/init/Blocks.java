// Stand-in for Blocks (Minecraft 1.7.10): vanilla blocks under their vanilla ids.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = register(0, "air", Material.field_151579_a);
	public static final Block field_150352_o = register(14, "gold_ore", Material.field_151576_e);
	public static final Block field_150366_p = register(15, "iron_ore", Material.field_151576_e);
	public static final Block field_150365_q = register(16, "coal_ore", Material.field_151576_e);
	public static final Block field_150369_x = register(21, "lapis_ore", Material.field_151576_e);
	public static final Block field_150478_aa = register(50, "torch", Material.field_151594_q);
	public static final Block field_150480_ab = register(51, "fire", Material.field_151581_o);
	public static final Block field_150488_af = register(55, "redstone_wire", Material.field_151594_q);
	public static final Block field_150482_ag = register(56, "diamond_ore", Material.field_151576_e);
	public static final Block field_150470_am = register(62, "lit_furnace", Material.field_151576_e);
	public static final Block field_150450_ax = register(73, "redstone_ore", Material.field_151576_e);
	public static final Block field_150439_ay = register(74, "lit_redstone_ore", Material.field_151576_e);
	public static final Block field_150429_aA = register(76, "redstone_torch", Material.field_151594_q);
	public static final Block field_150426_aN = register(89, "glowstone", Material.field_151592_s);
	public static final Block field_150427_aO = register(90, "portal", Material.field_151567_E);
	public static final Block field_150428_aP = register(91, "lit_pumpkin", Material.field_151572_C);
	public static final Block field_150416_aS = register(94, "powered_repeater", Material.field_151594_q);
	public static final Block field_150374_bv = register(124, "lit_redstone_lamp", Material.field_151591_t);
	public static final Block field_150412_bA = register(129, "emerald_ore", Material.field_151576_e);
	public static final Block field_150455_bV = register(150, "powered_comparator", Material.field_151594_q);
	public static final Block field_150449_bY = register(153, "quartz_ore", Material.field_151576_e);
	public static final Block field_150355_j = register(9, "water", Material.field_151586_h);
	public static final Block field_150358_i = register(8, "flowing_water", Material.field_151586_h);
	public static final Block field_150353_l = register(11, "lava", Material.field_151587_i);
	public static final Block field_150356_k = register(10, "flowing_lava", Material.field_151587_i);

	private static Block register(int id, String name, Material material)
	{
		Block block = new Block(material).func_149663_c(name);
		Block.field_149771_c.func_148756_a(id, name, block);
		return block;
	}
}
