/*
 * Checks the suits built by MC3Items on a server player that is made fresh for each test. The
 * helpers put a suit on, read the chestplate's energy and use upgrade items, so each test can
 * assert how energy gates protection, how upgrades land on the right piece, and how energy clamps
 * and tanks work. The gravity, hazard and dark checks each swap one piece to show that a mixed set
 * loses the bonus. The texture test changes ClientProxy's static flags and restores them
 * afterwards, so later tests see the original values.
 */
package cylatec;

import static org.junit.jupiter.api.Assertions.*;

import cylatec.api.MC3CommandPass;
import cylatec.armor.MetroidArmor;
import cylatec.client.ClientProxy;
import cylatec.init.MC3Items;
import cylatec.items.ChestplateUpgrade;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import micdoodle8.mods.galacticraft.api.item.IArmorGravity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumChatFormatting;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Loader;

public class ArmorTest {
	static EntityPlayer p;

	@BeforeAll
	static void boot() {
		// The boot runs once for the whole class; each test then gets new players through fresh.
		Loader.boot();
	}

	@BeforeEach
	void fresh() {
		// New players per test keep upgrades, energy and stats from leaking between tests through
		// the shared static p.
		Loader.newPlayers();
		p = Loader.serverPlayer;
	}

	// MC3Items pieces are helmet..boots; worn slots 4..1
	private static void wear(Item[] suit, boolean charged) {
		// Piece i goes to slot 4 - i, so the helmet goes to 4 and the boots to 1, while later
		// reads through func_82169_q use 3 for the helmet and 0 for the boots.
		for (int i = 0; i < 4; i++)
			p.func_70062_b(4 - i, new ItemStack(suit[i]));
		// Charged means resetEnergy on the chestplate; uncharged suits start the tests with
		// whatever energy a new stack has.
		if (charged)
			suit(2).resetEnergy(p.func_82169_q(2));
	}

	private static MetroidArmor suit(int slot) {
		return (MetroidArmor)p.func_82169_q(slot).func_77973_b();
	}

	private static ItemStack use(Item item) {
		ItemStack s = new ItemStack(item);
		// The returned stack shows whether the item was taken: a size of 0 means the upgrade was
		// applied, 1 means it was refused.
		return item.func_77659_a(s, Loader.serverWorld, p);
	}

	private static boolean has(int slot, String upgrade) {
		return suit(slot).hasUpgrade(p.func_82169_q(slot), upgrade, p);
	}

	private static float energy() {
		return suit(2).getEnergy(p.func_82169_q(2));
	}

	@Test
	void darkSuit() {
		// Dark resistance needs energy in the chestplate, while immunity never comes from the dark
		// suit, even when it is charged.
		wear(MC3Items.darkSuit, false);
		ItemStack h = p.func_82169_q(3);
		assertFalse(suit(3).hasDarkRes(h, p));
		suit(2).resetEnergy(p.func_82169_q(2));
		assertTrue(suit(3).hasDarkRes(h, p));
		assertFalse(suit(3).darkImmune(h, p));
	}

	@Test
	void lightSuit() {
		// The light suit gives both resistance and immunity, and both vanish as soon as the energy
		// is set to 0.
		wear(MC3Items.lightSuit, true);
		ItemStack b = p.func_82169_q(0);
		assertTrue(suit(0).hasDarkRes(b, p) && suit(0).darkImmune(b, p));
		suit(2).setEnergy(p.func_82169_q(2), 0);
		assertFalse(suit(0).hasDarkRes(b, p) || suit(0).darkImmune(b, p));
	}

	@Test
	void gravitySuit() {
		wear(MC3Items.gravitySuit, true);
		IArmorGravity chest = (IArmorGravity)suit(2);
		// A charged full gravity set overrides both ways with 100, and the helmet itself reports
		// 0; one foreign piece, or an uncharged set, brings the chestplate's answer down to 0.
		assertEquals(100, chest.gravityOverrideIfLow(p));
		assertEquals(100, chest.gravityOverrideIfHigh(p));
		assertEquals(0, ((IArmorGravity)suit(3)).gravityOverrideIfLow(p));
		p.func_70062_b(1, new ItemStack(MC3Items.darkSuit[3]));
		assertEquals(0, chest.gravityOverrideIfLow(p));
		p.func_70062_b(1, new ItemStack(MC3Items.gravitySuit[3]));
		p.func_70062_b(2, new ItemStack(MC3Items.darkSuit[2]));
		assertEquals(0, chest.gravityOverrideIfLow(p));
		wear(MC3Items.gravitySuit, false);
		assertEquals(0, ((IArmorGravity)suit(2)).gravityOverrideIfHigh(p));
	}

	@Test
	void hazardSuit() {
		wear(MC3Items.hazardSuit, false);
		// The hazard suit's PED and fire resistance need both a full set and energy; swapping only
		// the helmet for a dark one removes PED again.
		assertFalse(MC3CommandPass.instance.hasPED(p));
		assertFalse(suit(3).hasFireRes(p.func_82169_q(3), p));
		suit(2).resetEnergy(p.func_82169_q(2));
		assertTrue(MC3CommandPass.instance.hasPED(p));
		assertTrue(suit(3).hasFireRes(p.func_82169_q(3), p));
		p.func_70062_b(4, new ItemStack(MC3Items.darkSuit[0]));
		assertFalse(MC3CommandPass.instance.hasPED(p));
	}

	@Test
	void gmfcPrime2Suit() {
		wear(MC3Items.gfmcp2Suit, false);
		// This suit refuses the thermal visor and energy tanks but takes the night visor. Its
		// energy cannot rise, so changeEnergy(5) returns -5 and leaves 0.
		assertEquals(1, use(MC3Items.thermalVisor).field_77994_a);
		assertFalse(has(3, "thermal"));
		assertEquals(0, use(MC3Items.nightVisor).field_77994_a);
		assertTrue(has(3, "nightvision"));
		ItemStack c = p.func_82169_q(2);
		assertEquals(-5F, suit(2).changeEnergy(c, 5), 0F);
		assertEquals(0F, energy(), 0F);
		assertEquals(0, suit(2).maxEnergyTanks(c, Loader.serverWorld));
		assertEquals(1, use(MC3Items.energyTank).field_77994_a);
		// With no energy, a hit of 10 still leaves 18 health and wears the items: 3 damage on the
		// chestplate and 1 on the boots.
		p.func_70097_a(new EntityDamageSource("mob", Loader.clientPlayer), 10);
		assertEquals(18F, p.func_110143_aJ(), 0.01F);
		assertEquals(3, c.func_77960_j());
		assertEquals(1, p.func_82169_q(0).func_77960_j());
	}

	@Test
	void upgradeItems() {
		wear(MC3Items.darkSuit, true);
		// Each upgrade item is taken only by its own piece (boots, chestplate or helmet), and each
		// writes its log key into MC3DataPlayer.
		assertEquals(0, use(MC3Items.hiJumpBoots).field_77994_a);
		assertEquals(0, use(MC3Items.waterBreathing).field_77994_a);
		assertEquals(0, use(MC3Items.thermalVisor).field_77994_a);
		assertTrue(has(0, "hijump") && has(2, "waterbreathing") && has(3, "thermal"));
		assertFalse(has(3, "hijump") || has(0, "waterbreathing") || has(2, "thermal"));
		MC3DataPlayer d = MC3DataPlayer.get(p);
		assertTrue(d.getEntry("inventory.upgrades.hijumpboots"));
		assertTrue(d.getEntry("inventory.upgrades.waterbreathing"));
		assertTrue(d.getEntry("inventory.upgrades.thermalvisor"));
	}

	@Test
	void upgradePrerequisitesAndRefusals() {
		// With no suit worn, the boots upgrade is refused; once it is applied, a second copy is
		// refused as well.
		assertEquals(1, use(MC3Items.hiJumpBoots).field_77994_a);
		wear(MC3Items.darkSuit, false);
		use(MC3Items.hiJumpBoots);
		assertEquals(1, use(MC3Items.hiJumpBoots).field_77994_a);
		// The fifth argument, {"waterbreathing"}, is a prerequisite, so this upgrade is refused
		// until waterbreathing is on the chestplate; when it finally applies, it adds its upgrade,
		// its log key and one count of MC3Achievements.ship.
		ChestplateUpgrade up = new ChestplateUpgrade("screw", "k", "i", "log.screw", new String[] {"waterbreathing"}, new String[0], MC3Achievements.ship);
		ItemStack s = new ItemStack(up);
		up.func_77659_a(s, Loader.serverWorld, p);
		assertEquals(1, s.field_77994_a);
		assertFalse(has(2, "screw") || MC3DataPlayer.get(p).getEntry("log.screw"));
		assertNull(p.stats.get(MC3Achievements.ship));
		use(MC3Items.waterBreathing);
		up.func_77659_a(s, Loader.serverWorld, p);
		assertEquals(0, s.field_77994_a);
		assertTrue(has(2, "screw") && MC3DataPlayer.get(p).getEntry("log.screw"));
		assertEquals(1, (int)p.stats.get(MC3Achievements.ship));
	}

	@Test
	void energyClampAndTanks() {
		wear(MC3Items.darkSuit, false);
		ItemStack c = p.func_82169_q(2);
		MetroidArmor a = suit(2);
		// changeEnergy returns the part it could not apply, with the sign flipped: +50 from empty
		// returns 0, +100 more stops at the cap of 99.999 and returns -50.001, and -200 stops at 0
		// and returns 100.001.
		assertEquals(0F, a.changeEnergy(c, 50), 1e-3F);
		assertEquals(-50.001F, a.changeEnergy(c, 100), 1e-3F);
		assertEquals(99.999F, energy(), 1e-3F);
		assertEquals(100.001F, a.changeEnergy(c, -200), 1e-3F);
		assertEquals(0F, energy(), 0F);
		assertFalse(a.hasEnergy(p));
		// Two tanks raise the cap from 99.999 to 299.999, so each tank adds 100; a large gain is
		// then clamped at the new cap.
		use(MC3Items.energyTank);
		use(MC3Items.energyTank);
		assertEquals(299.999F, a.getMaxEnergy(c), 1e-3F);
		assertEquals(-400.001F, a.changeEnergy(c, 500), 1e-3F);
		assertEquals(299.999F, energy(), 1e-3F);
	}

	@Test
	void damageTakenByEnergy() {
		wear(MC3Items.darkSuit, true);
		// A mob hit of 10 on a charged dark suit costs 2 health and takes energy from 99.999 down
		// to 92.999.
		p.func_70097_a(new EntityDamageSource("mob", Loader.clientPlayer), 10);
		assertEquals(18F, p.func_110143_aJ(), 0.01F);
		assertEquals(92.999F, energy(), 0.01F);
		// This source goes straight to health, 4 for 4, and leaves the suit's energy unchanged.
		p.func_70097_a(DamageSource.field_76380_i, 4);
		assertEquals(14F, p.func_110143_aJ(), 0.01F);
		assertEquals(92.999F, energy(), 0.01F);
		// A hit on 0.999 energy empties it, which also ends dark resistance; the next hit of 4
		// leaves 6.16 health.
		suit(2).setEnergy(p.func_82169_q(2), 0.999F);
		p.func_70097_a(new EntityDamageSource("mob", Loader.clientPlayer), 4);
		assertEquals(0F, energy(), 0F);
		assertFalse(suit(3).hasDarkRes(p.func_82169_q(3), p));
		p.func_70097_a(new EntityDamageSource("mob", Loader.clientPlayer), 4);
		assertEquals(6.16F, p.func_110143_aJ(), 0.01F);
	}

	@Test
	void jumpBoostAndWaterBreathing() {
		wear(MC3Items.darkSuit, false);
		ItemStack b = p.func_82169_q(0), c = p.func_82169_q(2);
		// Upgrades that have been applied still do nothing until the chestplate has energy, and
		// each effect is reported only by the piece that holds it.
		assertFalse(suit(0).jumpBoost(b, p));
		use(MC3Items.hiJumpBoots);
		use(MC3Items.waterBreathing);
		assertFalse(suit(0).jumpBoost(b, p) || suit(2).waterBreathing(c, p));
		suit(2).resetEnergy(c);
		assertTrue(suit(0).jumpBoost(b, p) && suit(2).waterBreathing(c, p));
		assertFalse(suit(2).jumpBoost(c, p) || suit(0).waterBreathing(b, p));
	}

	@Test
	void tooltipsInEnglish() {
		List<String> l = new ArrayList<String>();
		MC3Items.darkSuit[1].func_77624_a(new ItemStack(MC3Items.darkSuit[1]), Loader.clientPlayer, l, false);
		String y = EnumChatFormatting.YELLOW.toString();
		// The dark chestplate's tooltip is compared in full, including colours; the other suits
		// are only required to have at least three lines with no lore key left untranslated.
		assertEquals(Arrays.asList(y + "Built for the dark world", EnumChatFormatting.GOLD + "Full set:", y + "Heat protection", y + "Resistance to darkness"), l);
		for (Item[] suit : new Item[][] {MC3Items.lightSuit, MC3Items.gravitySuit, MC3Items.hazardSuit, MC3Items.gfmcp2Suit}) {
			l.clear();
			suit[0].func_77624_a(new ItemStack(suit[0]), Loader.clientPlayer, l, false);
			assertTrue(l.size() >= 3);
			for (String s : l)
				assertFalse(s.contains("lore."), s);
		}
	}

	@Test
	void textureFollowsUseModels() {
		// The flags are saved first and restored in finally, so a failing assertion does not leave
		// other tests with changed ClientProxy state.
		boolean models = ClientProxy.useModels, mh = ClientProxy.useVariaModelMH;
		Item legs = MC3Items.darkSuit[2], helm = MC3Items.hazardSuit[0], grav = MC3Items.gravitySuit[1];
		try {
			ClientProxy.useModels = false;
			// With models off, textures carry a per-layer suffix and no model is given; with
			// models on, one texture per suit and the shared ClientProxy model are used.
			assertEquals("mc3:textures/armor/darksuit_2.png", legs.getArmorTexture(new ItemStack(legs), p, 2, null));
			assertEquals("mc3:textures/armor/hazardsuit_1.png", helm.getArmorTexture(new ItemStack(helm), p, 0, null));
			assertNull(legs.getArmorModel(p, new ItemStack(legs), 2));
			ClientProxy.useModels = true;
			assertEquals("mc3:textures/armor/darksuit.png", legs.getArmorTexture(new ItemStack(legs), p, 2, null));
			assertEquals("mc3:textures/armor/hazardsuit.png", helm.getArmorTexture(new ItemStack(helm), p, 0, null));
			assertNotNull(ClientProxy.dark);
			assertSame(ClientProxy.dark, legs.getArmorModel(p, new ItemStack(legs), 2));
			ClientProxy.useVariaModelMH = true;
			assertEquals("mc3:textures/armor/gravitysuit_mh.png", grav.getArmorTexture(new ItemStack(grav), p, 1, null));
		} finally {
			ClientProxy.useModels = models;
			ClientProxy.useVariaModelMH = mh;
		}
	}
}
