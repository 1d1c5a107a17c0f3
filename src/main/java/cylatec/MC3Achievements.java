/*
 * Creates the mod's two achievements at grid positions 0,0 and 2,0 with no parent; Main runs this
 * after blocks and items exist, as their icons come from them.
 */
package cylatec;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;

import net.minecraft.stats.Achievement;

public class MC3Achievements {
	public static Achievement generator, ship;
	
	public static void init() {
		generator = new Achievement("mc3.generator", "mc3.generator", 0, 0, MC3Blocks.generator, null).func_75971_g();
		ship = new Achievement("mc3.ship", "mc3.ship", 2, 0, MC3Items.ship, null).func_75971_g();
	}
}
