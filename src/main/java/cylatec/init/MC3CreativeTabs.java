/*
 * Creates the two creative tabs as static finals when the class is first used. Each tab's icon
 * method reads an MC3Items field when it is called, so the item only has to exist by the time the
 * icon is asked for, not when the tab is built.
 */
package cylatec.init;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class MC3CreativeTabs {
	public static final CreativeTabs MetroidCubedUpgrades = new CreativeTabs("MetroidCubedUpgrades") {
		@SideOnly(Side.CLIENT)
		public Item func_78016_d() {
			return MC3Items.energyTank;
		}
	};
	
	public static final CreativeTabs MetroidCubedDecor = new CreativeTabs("MetroidCubedDecor") {
		@SideOnly(Side.CLIENT)
		public Item func_78016_d() {
			return MC3Items.rope;
		}
	};
}
