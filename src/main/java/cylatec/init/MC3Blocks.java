/*
 * Builds every block of the mod from one template and registers it under its name, storing each in
 * a public static field. init must run before any of those fields are read, because they stay null
 * until then.
 */
package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.items.GeneratorItem;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class MC3Blocks {
	public static Block darkCoalOre, darkDiamondOre, darkGoldOre, darkIronOre, darkLapisOre, darkRedstoneOre, darkRedstoneOreLit;
	public static Block chozoore, darkChozoOre, bendeziumore, darkore, lightore;
	public static Block door, generator;
	
	public static void init() {
		darkCoalOre = block("darkCoalOre");
		darkDiamondOre = block("darkDiamondOre");
		darkGoldOre = block("darkGoldOre");
		darkIronOre = block("darkIronOre");
		darkLapisOre = block("darkLapisOre");
		darkRedstoneOre = block("darkRedstoneOre");
		darkRedstoneOreLit = block("darkRedstoneOreLit");
		chozoore = block("chozoore");
		darkChozoOre = block("darkChozoOre");
		bendeziumore = block("bendeziumore");
		darkore = block("darkore");
		lightore = block("lightore");
		door = block("door");
		// The generator is built with newBlock rather than block so that it is registered only
		// once, on the next line, with GeneratorItem as its item class.
		generator = newBlock("generator");
		GameRegistry.registerBlock(generator, GeneratorItem.class, "generator");
	}
	
	private static Block newBlock(String name) {
		// Every block shares this template: the same material, the texture "mc3:" plus the name
		// (for example "mc3:darkore"), and the decor tab.
		return new Block(Material.field_151576_e) {}.func_149663_c(name).func_149658_d("mc3:" + name).func_149647_a(MC3CreativeTabs.MetroidCubedDecor);
	}
	
	private static Block block(String name) {
		Block block = newBlock(name);
		GameRegistry.registerBlock(block, name);
		return block;
	}
}
