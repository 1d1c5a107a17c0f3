/*
 * Drives the beam item through the Loader harness. Each test builds a beam stack with chosen
 * upgrades and ammo, presses keys or fire, and advances ticks. It then checks the projectiles
 * spawned in the server world, the ammo left on the stack and fields of the server player's
 * MC3DataPlayer. Helpers share static state: the combos counter, the combo beam type and the
 * MetroidClientTickHandler fields that hold() clears. Tests therefore depend on fresh() resetting
 * players, combos and the fire key before each one.
 */
package cylatec;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import cylatec.api.BeamType;
import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidPlanet;
import cylatec.api.item.IMetroidArmor;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientTickHandler;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPowerBeam;
import cylatec.entity.projectile.bomb.EntityBomb;
import cylatec.entity.projectile.bomb.EntityPowerBomb;
import cylatec.entity.projectile.hyper.EntityHyperMissile;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;
import cylatec.entity.projectile.ice.EntityIceMissile;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.server.*;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.*;
import org.lwjgl.input.Mouse;
import standin.Loader;

public class BeamTest
{
	/**
	 * Only ComboBeam.fireCombo increments this, so a test can see whether a charge combo actually
	 * ran; fresh() zeroes it.
	 */
	static int combos;
	static BeamType combo;

	/**
	 * Minimal beam type whose combo always reports itself available and whose getMissileUse is 3.
	 * This fixes the combo arithmetic: 10 missiles less 3 leaves 7, while 2 missiles is too few.
	 */
	static class ComboBeam extends BeamType
	{
		ComboBeam() { super("testcombo"); }
		public ResourceLocation getIcon(ItemStack s) { return null; }
		public void fire(EntityPlayer p) {}
		public void fireCombo(EntityPlayer p) { combos++; }
		public boolean hasChargeCombo(EntityPlayer p, ItemStack s) { return true; }
		public int getMissileUse() { return 3; }
	}

	@BeforeAll
	static void boot()
	{
		Loader.boot();
		// Built once per class; beamSwitch expects getTypes() to be 2, with this instance at index
		// 1.
		combo = new ComboBeam();
	}

	@BeforeEach
	void fresh()
	{
		Loader.newPlayers();
		combos = 0;
		// Releases the fire key so a press left over from an earlier test does not carry into this
		// one.
		fire(false);
	}

	static EntityPlayerMP sp() { return Loader.serverPlayer; }

	static MC3DataPlayer data() { return MC3DataPlayer.get(sp()); }

	static void fire(boolean down)
	{
		Loader.pressKey(Minecraft.func_71410_x().field_71474_y.field_74313_G, down);
	}

	static void press(net.minecraft.client.settings.KeyBinding k)
	{
		Loader.pressKey(k, true);
		Loader.pressKey(k, false);
	}

	static void ticks(int n)
	{
		for (int i = 0; i < n; i++)
			Loader.tick();
	}

	/**
	 * Builds a fresh beam with the named upgrades and gives it to the server player at index 0. It
	 * sets missiles and power bombs to the same ammo value. It then clears the client tick
	 * handler's cooldown, beam use, held and charge fields so leftover timing from earlier shots
	 * cannot affect the next one. The closing tick processes the new stack before the caller acts.
	 */
	static ItemStack hold(int ammo, String... ups)
	{
		ItemStack s = new ItemStack(MC3Items.beam);
		for (String u : ups)
			MC3Items.beam.applyUpgrade(s, u, sp());
		Beam.setMissiles(s, ammo);
		Beam.setPowerBombs(s, ammo);
		sp().func_70062_b(0, s);
		MetroidClientTickHandler.cooldown = 0;
		MetroidClientTickHandler.beamUse = 0;
		MetroidClientTickHandler.held = false;
		MetroidClientTickHandler.canCharge = false;
		Loader.tick();
		return s;
	}

	static long count(Class<?> c)
	{
		// Compares exact runtime classes, so an EntityIceMissile is never counted as an
		// EntityMissile.
		return Loader.serverWorld.field_72996_f.stream().filter(e -> e.getClass() == c).count();
	}

	/**
	 * Sets the flag on both the server and the client player's data so the two sides agree.
	 */
	static void morph(boolean on)
	{
		data().morph = on;
		MC3DataPlayer.get(Loader.clientPlayer).morph = on;
	}

	/**
	 * Puts the server player straight into PED hyper mode with the given remaining ticks and
	 * phazon, without the hyper key or its energy cost.
	 */
	static void ped(int ticks, float phazon)
	{
		data().hyperType = HyperType.PED;
		data().hyperTicks = ticks;
		data().phazon = phazon;
	}

	/**
	 * One tick with fire held and one after release, giving a single short press.
	 */
	static void tap()
	{
		fire(true);
		Loader.tick();
		fire(false);
		Loader.tick();
	}

	/**
	 * Holds fire for 50 ticks with chargebeam and the test combo selected, then presses the
	 * missile key before releasing fire. The combo runs only when enough missiles are on the
	 * stack, as the 2-missile case in missileRules shows.
	 */
	static ItemStack chargeCombo(int missiles)
	{
		ItemStack s = hold(missiles, "chargebeam", "testcombo");
		Beam.setBeamType(s, combo);
		Loader.tick();
		fire(true);
		ticks(50);
		press(KeyBindingsMetroid.missile);
		fire(false);
		return s;
	}

	static void omni()
	{
		hold(0);
		MC3Items.omniUpgrade.func_77659_a(new ItemStack(MC3Items.omniUpgrade), Loader.serverWorld, sp());
		Loader.tick();
	}

	@Test
	void beamFire()
	{
		hold(0);
		tap();
		assertEquals(1, count(EntityPowerBeam.class));
		omni();
		fire(true);
		// After omni, holding fire for 60 ticks and then releasing leaves three power beams in
		// total, counting the one from the earlier tap.
		ticks(60);
		fire(false);
		Loader.tick();
		assertEquals(3, count(EntityPowerBeam.class));
		EntityPowerBeam last = (EntityPowerBeam) Loader.serverWorld.field_72996_f.get(Loader.serverWorld.field_72996_f.size() - 1);
		// The newest entity is the charged shot: 4 × (0.015625 × 40 + 0.453125) = 4 × 1.078125 =
		// 4.3125.
		assertEquals(4.0F * (0.015625F * 40 + 0.453125F), last.damage, 1e-5);
		omni();
		morph(true);
		// In morph mode the same tap lays a bomb instead of a beam.
		tap();
		assertEquals(1, count(EntityBomb.class));
		morph(false);
		ped(100, 1.0F);
		hold(0);
		// With PED active the tap spawns a phazon beam and costs 0.05 phazon: 1.0 becomes 0.95.
		tap();
		assertEquals(1, count(EntityPhazonBeam.class));
		assertEquals(0.95F, data().phazon, 1e-5);
	}

	// hold the selection key, move the mouse straight down, let go
	static void wheel()
	{
		Loader.pressKey(Minecraft.func_71410_x().field_71474_y.field_74312_F, true);
		Mouse.dy = -200;
		Loader.renderFrame(1);
		Loader.pressKey(Minecraft.func_71410_x().field_71474_y.field_74312_F, false);
		Loader.renderFrame(1);
	}

	@Test
	void beamSwitch()
	{
		// Two types exist: the default beam at index 0 and ComboBeam.
		assertEquals(2, BeamType.getTypes());
		ItemStack s = hold(0);
		wheel();
		// Without the testcombo upgrade the wheel leaves the beam on type 0.
		assertSame(BeamType.getType(0), Beam.getBeamType(s));
		s = hold(0, "testcombo");
		// While hyper is set the same gesture changes nothing. After it is cleared, the gesture
		// selects the combo beam at index 1 and plays the switch sound.
		Beam.setHyper(s, true);
		wheel();
		assertSame(BeamType.getType(0), Beam.getBeamType(s));
		Beam.setHyper(s, false);
		wheel();
		assertEquals(1, Beam.getBeamType(s).index);
		assertSame(combo, Beam.getBeamType(s));
		assertTrue(Loader.serverWorld.playedSounds.contains("mc3:switchbeam"));
	}

	@Test
	void missilesBombsCombos()
	{
		// Each missile key press fires once and uses one missile: 5 becomes 4.
		ItemStack s = hold(5, "missile");
		press(KeyBindingsMetroid.missile);
		assertEquals(1, count(EntityMissile.class));
		assertEquals(4, Beam.getMissiles(s));
		hold(5, "missile", "icemissile");
		press(KeyBindingsMetroid.missile);
		assertEquals(1, count(EntityIceMissile.class));
		ped(100, 1.0F);
		hold(5, "missile", "hypermissile");
		press(KeyBindingsMetroid.missile);
		assertEquals(1, count(EntityHyperMissile.class));
		// The hyper missile costs 0.25 phazon: 1.0 becomes 0.75.
		assertEquals(0.75F, data().phazon, 1e-5);
		data().hyperType = HyperType.NONE;
		morph(true);
		// In morph mode the missile key drops a power bomb instead: 2 becomes 1.
		s = hold(2, "powerbomb");
		press(KeyBindingsMetroid.missile);
		assertEquals(1, count(EntityPowerBomb.class));
		assertEquals(1, Beam.getPowerBombs(s));
		morph(false);
		s = chargeCombo(10);
		assertEquals(1, combos);
		assertEquals(7, Beam.getMissiles(s));
	}

	@Test
	void missileRules()
	{
		// With no missile upgrade, or with zero missiles, the key spawns nothing.
		hold(5);
		press(KeyBindingsMetroid.missile);
		hold(0, "missile");
		press(KeyBindingsMetroid.missile);
		assertEquals(0, count(EntityMissile.class));
		ItemStack s = hold(5, "missile");
		// Two presses in a row give only one missile, so the ammo drops just from 5 to 4.
		press(KeyBindingsMetroid.missile);
		press(KeyBindingsMetroid.missile);
		assertEquals(1, count(EntityMissile.class));
		assertEquals(4, Beam.getMissiles(s));
		// In creative mode on both sides, a missile fires and the count stays at 5; a power bomb
		// likewise leaves 1.
		sp().field_71075_bZ.field_75098_d = Loader.clientPlayer.field_71075_bZ.field_75098_d = true;
		s = hold(5, "missile");
		press(KeyBindingsMetroid.missile);
		assertEquals(2, count(EntityMissile.class));
		assertEquals(5, Beam.getMissiles(s));
		morph(true);
		s = hold(1, "powerbomb");
		press(KeyBindingsMetroid.missile);
		assertEquals(1, count(EntityPowerBomb.class));
		assertEquals(1, Beam.getPowerBombs(s));
		sp().field_71075_bZ.field_75098_d = Loader.clientPlayer.field_71075_bZ.field_75098_d = false;
		// Back in survival with no power bombs, nothing is dropped and the total stays 1.
		hold(0, "powerbomb");
		press(KeyBindingsMetroid.missile);
		assertEquals(1, count(EntityPowerBomb.class));
		morph(false);
		// With 2 missiles, below the combo's cost of 3, the combo never runs and both missiles
		// remain.
		s = chargeCombo(2);
		assertEquals(0, combos);
		assertEquals(2, Beam.getMissiles(s));
	}

	/**
	 * Gives the server player the four hazard suit pieces at indices 4 down to 1. The piece at
	 * index 2 gets one energy tank and the requested energy, and that piece is returned.
	 */
	static ItemStack suit(float energy)
	{
		for (int i = 0; i < 4; i++)
			sp().func_70062_b(4 - i, new ItemStack(MC3Items.hazardSuit[i]));
		ItemStack c = sp().func_82169_q(2);
		((IMetroidArmor) c.func_77973_b()).setEnergyTanks(c, 1);
		((IMetroidArmor) c.func_77973_b()).setEnergy(c, energy);
		return c;
	}

	static float energy(ItemStack c)
	{
		return ((IMetroidArmor) c.func_77973_b()).getEnergy(c);
	}

	@Test
	void hyperMode()
	{
		ItemStack c = suit(150.0F);
		// Entering hyper from 150 energy leaves 50 and grants 500 ticks plus a potion effect.
		press(KeyBindingsMetroid.hyper);
		assertEquals(HyperType.PED, data().hyperType);
		assertEquals(50.0F, energy(c), 1e-3);
		assertEquals(500, data().hyperTicks);
		assertTrue(sp().func_82165_m(Potion.field_76429_m.func_76396_c()));
		// A phazon change of -0.25 is applied, but the following +1.0 is not; phazon stays at
		// 0.75.
		Main.network.sendToServer(new MetroidPhazonChangePacket(-0.25F));
		assertEquals(0.75F, data().phazon, 1e-6);
		Main.network.sendToServer(new MetroidPhazonChangePacket(1.0F));
		assertEquals(0.75F, data().phazon, 1e-6);
		// Leaving hyper early puts energy back from 50 to 125.
		press(KeyBindingsMetroid.hyper);
		assertEquals(HyperType.NONE, data().hyperType);
		assertEquals(125.0F, energy(c), 1e-3);
		assertFalse(sp().func_82165_m(Potion.field_76429_m.func_76396_c()));
		((IMetroidArmor) c.func_77973_b()).setEnergy(c, 60.0F);
		press(KeyBindingsMetroid.hyper);
		assertEquals(HyperType.NONE, data().hyperType);
		assertEquals("msg.insufficient", ((ChatComponentTranslation) sp().chatMessages.get(0)).func_150268_i());
	}

	@Test
	void hyperTickEnds()
	{
		// With two ticks left, both the server and client stacks report hyper; one more tick ends
		// the mode and clears the flag.
		ped(2, 1.0F);
		ItemStack s = hold(0);
		assertTrue(Beam.getHyper(s));
		assertTrue(Beam.getHyper(Loader.clientPlayer.func_70694_bm()));
		Loader.tick();
		assertEquals(HyperType.NONE, data().hyperType);
		assertFalse(Beam.getHyper(s));
		// Zero phazon ends PED on the next tick and zeroes hyperTicks, although 100 ticks
		// remained.
		ped(100, 0.0F);
		Loader.tick();
		assertEquals(HyperType.NONE, data().hyperType);
		assertEquals(0, data().hyperTicks);
	}

	/**
	 * Adds a second server player at x 0.5, y 64 and the given z, as a target for projectiles.
	 */
	static EntityPlayerMP other(double z)
	{
		EntityPlayerMP o = new EntityPlayerMP(Loader.serverWorld, new GameProfile(UUID.randomUUID(), "Other"));
		o.func_70012_b(0.5D, 64.0D, z, 0.0F, 0.0F);
		Loader.serverWorld.func_72838_d(o);
		return o;
	}

	@Test
	void iceMissileFreezes()
	{
		EntityPlayerMP o = other(3.5D);
		// An ice missile from the server player reaches the other player, 3.5 blocks away, within
		// 3 ticks and sets its frozen count to 100.
		Loader.serverWorld.func_72838_d(new EntityIceMissile(Loader.serverWorld, sp()));
		ticks(3);
		assertEquals(100, MC3DataPlayer.get(o).frozen);
	}

	@Test
	void galaxyGone()
	{
		// Travelling to an unregistered galaxy reports msg.galaxygone, with the galaxy name as the
		// first argument.
		Main.network.sendToServer(new MetroidPlanetTravelPacket(new MetroidGalaxy("beamtest:galaxy"), new MetroidPlanet("beamtest:planet", 0, 0, 64, 0)));
		ChatComponentTranslation chat = (ChatComponentTranslation) sp().chatMessages.get(0);
		assertEquals("msg.galaxygone", chat.func_150268_i());
		assertEquals("beamtest:galaxy", chat.func_150271_j()[0]);
	}
}
