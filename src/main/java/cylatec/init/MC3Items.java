/*
 * Builds every item, names it, registers it under that name, and then records the upgrade items in
 * Upgrades under their upgrade ids. Suit pieces come from one loop that pairs each piece index
 * with a name suffix and a damage share. Visor, boots and chestplate upgrades each pass a log key
 * such as "inventory.upgrades.thermalvisor", which ArmorTest expects to find in MC3DataPlayer
 * after use. init must run after MC3CreativeTabs is usable, because items are put in its tabs.
 */
package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.api.data.Upgrades;
import cylatec.armor.DarkSuit;
import cylatec.armor.GMFCPrime2Suit;
import cylatec.armor.GravitySuit;
import cylatec.armor.HazardSuit;
import cylatec.armor.LightSuit;
import cylatec.items.Beam;
import cylatec.items.BootsUpgrade;
import cylatec.items.ChestplateUpgrade;
import cylatec.items.EnergyTank;
import cylatec.items.HelmetUpgrade;
import cylatec.items.ItemRope;
import cylatec.items.MissileExpansion;
import cylatec.items.MorphBall;
import cylatec.items.OmniUpgrade;
import cylatec.items.PowerBombExpansion;
import cylatec.items.Ship;
import cylatec.items.UpgradeRemover;

import net.minecraft.item.Item;

public class MC3Items {
	public static Beam beam;
	public static Item energyTank, missileExpansion, powerBombExpansion, morphBall, omniUpgrade, upgradeRemover, ship, rope;
	/**
	 * Each suit's pieces by armorType: helmet, chestplate, leggings, boots, the order Upgrades
	 * takes suits in.
	 */
	public static Item[] darkSuit, lightSuit, gravitySuit, hazardSuit, gfmcp2Suit;
	public static Item thermalVisor, xrayVisor, darkVisor, echoVisor, nightVisor, hiJumpBoots, waterBreathing;
	
	/**
	 * Index i names piece i in the loop below, so PIECES, REDUX and the suit arrays must keep the
	 * same helmet-to-boots order.
	 */
	private static final String[] PIECES = {"Helmet", "Chestplate", "Leggings", "Boots"};
	/**
	 * Share of the damage each piece takes; a full set takes four fifths of it.
	 */
	private static final float[] REDUX = {0.12F, 0.32F, 0.24F, 0.12F};
	
	public static void init() {
		beam = item(new Beam(), "beam");
		energyTank = item(new EnergyTank(), "energyTank");
		missileExpansion = item(new MissileExpansion(), "missileExpansion");
		powerBombExpansion = item(new PowerBombExpansion(), "powerBombExpansion");
		morphBall = item(new MorphBall(), "morphBall");
		omniUpgrade = item(new OmniUpgrade(), "omniUpgrade");
		upgradeRemover = item(new UpgradeRemover(), "upgradeRemover");
		ship = item(new Ship(), "ship");
		rope = item(new ItemRope(), "rope");
		
		darkSuit = new Item[4];
		lightSuit = new Item[4];
		gravitySuit = new Item[4];
		hazardSuit = new Item[4];
		gfmcp2Suit = new Item[4];
		// Twenty items come out of this loop, for example darkSuit[1] is a DarkSuit built with
		// index 1 and share 0.32, registered as "darkSuitChestplate".
		for(int i = 0; i < 4; i++) {
			darkSuit[i] = suit(new DarkSuit(i, REDUX[i]), "darkSuit" + PIECES[i]);
			lightSuit[i] = suit(new LightSuit(i, REDUX[i]), "lightSuit" + PIECES[i]);
			gravitySuit[i] = suit(new GravitySuit(i, REDUX[i]), "gravitySuit" + PIECES[i]);
			hazardSuit[i] = suit(new HazardSuit(i, REDUX[i]), "hazardSuit" + PIECES[i]);
			gfmcp2Suit[i] = suit(new GMFCPrime2Suit(i, REDUX[i]), "gfmcp2Suit" + PIECES[i]);
		}
		
		thermalVisor = helmetUpgrade("thermal", "thermalVisor", "thermal_visor");
		xrayVisor = helmetUpgrade("xray", "xrayVisor", "xray_visor");
		darkVisor = helmetUpgrade("dark", "darkVisor", "dark_visor");
		echoVisor = helmetUpgrade("echo", "echoVisor", "echo_visor");
		nightVisor = helmetUpgrade("nightvision", "nightVisor", "night_visor");
		// The first array is empty, so the boots have no prerequisite upgrade; the second names
		// the lore key of the piece they fit.
		hiJumpBoots = item(new BootsUpgrade("hijump", "lore.mc3.upgrade.hijump", "hijump_boots", "inventory.upgrades.hijumpboots", new String[0], new String[] {"lore.mc3.suit.boots"}, null), "hiJumpBoots");
		Upgrades.addBootsUpgrade(hiJumpBoots, "hijump", "item.hiJumpBoots.name");
		waterBreathing = item(new ChestplateUpgrade("waterbreathing", "lore.mc3.upgrade.waterbreathing", "water_breathing", "inventory.upgrades.waterbreathing", new String[0], new String[] {"lore.mc3.suit.chestplate"}, null), "waterBreathing");
		Upgrades.addChestplateUpgrade(waterBreathing, "waterbreathing", "item.waterBreathing.name");
		
		Upgrades.addBeamUpgrade(missileExpansion, "missile", "lore.mc3.missiles");
		Upgrades.addBeamUpgrade(powerBombExpansion, "powerbomb", "lore.mc3.ball.powerbombs");
		// These four are plain items in the upgrades tab; their upgrade ids are the lowercased
		// names, for example "chargeBeam" becomes "chargebeam" while its name key stays
		// "item.chargeBeam.name".
		for (String name : new String[] {"chargeBeam", "bombs", "iceMissile", "hyperMissile"})
			Upgrades.addBeamUpgrade(item(new Item().func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades), name), name.toLowerCase(), "item." + name + ".name");
	}
	
	/**
	 * A visor upgrade: its upgrade name is the visor's id.
	 */
	private static Item helmetUpgrade(String visor, String name, String icon) {
		// For example, ("nightvision", "nightVisor", ...) gives the lore key
		// "lore.mc3.upgrade.visor.nightvision", the log key "inventory.upgrades.nightvisor" and
		// the upgrade id "nightvision".
		Item item = item(new HelmetUpgrade(visor, "lore.mc3.upgrade.visor." + visor, icon, "inventory.upgrades." + name.toLowerCase(), new String[0], new String[] {"lore.mc3.suit.helmet"}, null), name);
		Upgrades.addHelmetUpgrade(item, visor, "item." + name + ".name");
		return item;
	}
	
	/**
	 * A suit piece, shown in the upgrades tab.
	 */
	private static Item suit(Item item, String name) {
		return item(item.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades), name);
	}
	
	/**
	 * Names and registers the item under the same name.
	 */
	private static <T extends Item> T item(T item, String name) {
		// The unlocalized name and the registry name are always the same string, so a name change
		// moves both.
		item.func_77655_b(name);
		GameRegistry.registerItem(item, name);
		return item;
	}
}
