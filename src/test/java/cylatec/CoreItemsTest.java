package cylatec;

import static cylatec.init.MC3Items.*;
import static cylatec.api.data.BlockRegistry.*;
import static cylatec.api.data.Upgrades.*;
import static cylatec.items.Beam.*;
import static org.junit.jupiter.api.Assertions.*;
import static standin.Loader.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cylatec.api.data.*;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.*;
import cylatec.entity.item.EntityRope;
import cylatec.init.*;
import cylatec.items.*;
import cylatec.networking.server.ServerPacket;
import io.netty.buffer.ByteBuf;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.*;
import org.junit.jupiter.api.*;

class CoreItemsTest {
	static EntityPlayerMP p;
	static World w;

	@BeforeAll
	static void up() { boot(); }

	@BeforeEach
	void fresh() { newPlayers(); p = serverPlayer; w = serverWorld; }

	static ItemStack use(ItemStack s) { return s.func_77973_b().func_77659_a(s, w, p); }
	static int use(Item i, int n) { return use(new ItemStack(i, n)).field_77994_a; }

	static ItemStack[] wear(Item[] suit) {
		for (int i = 0; i < 4; i++)
			p.func_70062_b(4 - i, new ItemStack(suit[i]));
		return p.field_71071_by.field_70460_b;
	}

	static ItemStack beam(String... ups) {
		ItemStack b = new ItemStack(beam);
		for (String u : ups)
			beam.applyUpgrade(b, u, p);
		return p.field_71071_by.field_70462_a[1] = b;
	}

	static IMetroidArmor arm(ItemStack s) { return (IMetroidArmor)s.func_77973_b(); }
	static boolean has(ItemStack s, String u) { return arm(s).hasUpgrade(s, u, p); }
	static boolean entry(String e) { return MC3DataPlayer.get(p).getEntry(e); }

	@Test
	void load() throws Exception {
		Set<String> cls = new HashSet<String>();
		for (Field f : MC3Items.class.getFields())
			for (Object o : f.getType().isArray() ? (Object[])f.get(null) : new Object[] {f.get(null)}) {
				assertTrue(GameRegistry.items.containsValue(o), f.getName());
				cls.add(o.getClass().getSimpleName());
			}
		cls.add(Item.func_150898_a(MC3Blocks.generator).getClass().getSimpleName());
		for (String c : ("EnergyTank MissileExpansion PowerBombExpansion MorphBall OmniUpgrade UpgradeRemover Ship ItemRope GeneratorItem HelmetUpgrade"
			+ " BootsUpgrade ChestplateUpgrade DarkSuit LightSuit GravitySuit HazardSuit GMFCPrime2Suit").split(" "))
			assertTrue(cls.contains(c), c);
		for (Class<?> c : Main.network.messages.values())
			assertTrue(Main.network.handlers.get(ServerPacket.class.isAssignableFrom(c) ? Side.SERVER : Side.CLIENT).containsKey(c), c.getName());
		assertEquals(14, Main.network.messages.size());
	}

	public static class Glow implements IXRayProvider {
		final int v;
		public Glow(int v) { this.v = v; }
		public Glow(ByteBuf b) { v = b.readInt(); }
		public int getColor(net.minecraft.block.Block b, World w, int x, int y, int z, int m) { return v; }
		public void writeToBuf(ByteBuf b) { b.writeInt(v); }
	}

	@Test
	void blockRegistry() {
		assertEquals(0x141414, XRAY.getFirst().getColor(MC3Blocks.darkCoalOre, w, 0, 0, 0, 0));
		assertEquals(0.75F, THERMAL.getFirst().getTemp(Blocks.field_150480_ab, w, 0, 0, 0, 0));
		int n = XRAY.size();
		FMLCommonHandler.instance().activeModName = "T";
		registerXRayProviderType(Glow.class, "glow");
		FMLCommonHandler.instance().activeModName = null;
		try {
			assertSame(Glow.class, NAMETOXRAY.get("T:glow"));
			registerXRayBlock(new Glow(7));
			registerXRayBlock(MC3Blocks.lightore, -1, 0x123456);
			newPlayers();
			LinkedList<IXRayProvider> c = XRayClient;
			assertEquals(n + 2, c.size());
			assertEquals(7, ((Glow)c.get(n)).v);
			assertEquals(0x123456, c.getLast().getColor(MC3Blocks.lightore, w, 0, 0, 0, 9));
		} finally {
			while (XRAY.size() > n)
				XRAY.removeLast();
			NAMETOXRAY.remove("T:glow");
			XRAYTONAME.remove(Glow.class);
		}
	}

	@Test
	void creditsRegistry() {
		ResourceLocation a = new ResourceLocation("mc3", "a");
		CreditsRegistry.registerCredits("t", "m", a, a, a);
		CreditsRegistry.CreditsData c = CreditsRegistry.registerCredits("t", "n", a, a);
		assertSame(c, CreditsRegistry.getData("t"));
		assertEquals(1, c.credits.length);
		assertNull(CreditsRegistry.getData("none"));
	}

	static String keys(IUpgrade[] ups) {
		String s = "";
		for (IUpgrade u : ups)
			s += ((StandardUpgrade)u).upgradeKey + " ";
		return s;
	}

	@Test
	void upgrades() {
		assertEquals("thermal xray dark echo nightvision waterbreathing hijump missile powerbomb chargebeam bombs icemissile hypermissile ",
			keys(getHelmetUpgrades()) + keys(getChestplateUpgrades()) + keys(getBootsUpgrades()) + keys(getBeamUpgrades()));
		IUpgrade th = getHelmetUpgrades()[0];
		ItemStack h = new ItemStack(darkSuit[0]);
		assertTrue(th.applyUpgrade(h) && !th.applyUpgrade(h) && th.hasUpgrade(h));
		assertSame(thermalVisor, th.removeUpgrade(h)[0].func_77973_b());
		assertFalse(th.hasUpgrade(h) || th.hasUpgrade(new ItemStack(rope)));

		Item[] a = {new Item(), rope, rope, rope}, b = {new Item(), rope, rope, rope};
		int n = getSuitUpgrades().length;
		addSuitUpgrade(a, b, rope);
		addSuitUpgrade(a, new Item[3], rope);
		assertEquals(n + 1, getSuitUpgrades().length);
		assertSame(b, getUpgradeArmor(a));
		assertSame(a, getDowngradeArmor(b));
		assertSame(rope, getStacksForArmorUpgrade(a)[0].func_77973_b());
		assertTrue(getUpgradeArmor(new Item[3]) == null && getDowngradeArmor(null) == null && getStacksForArmorUpgrade(new Item[5]) == null && getStackForArmorDowngrade(new Item[0]) == null);
	}

	@Test
	void energyTank() {
		ItemStack c = wear(darkSuit)[2];
		assertEquals(1, use(energyTank, 2));
		assertEquals(Arrays.asList(1, 100F, true), Arrays.asList(arm(c).getEnergyTanks(c), arm(c).getEnergy(c), entry("inventory.suits.energytank")));
		p.func_70062_b(3, null);
		assertEquals(1, use(energyTank, 1));
	}

	@Test
	void missileExpansion() {
		ItemStack b = beam("missile");
		assertEquals(0, use(missileExpansion, 1));
		assertEquals(Arrays.asList(5, 5, true), Arrays.asList(getMaxMissiles(b), getMissiles(b), entry("inventory.upgrades.missileexpansion")));
		beam();
		assertEquals(1, use(missileExpansion, 1));
	}

	@Test
	void powerBombExpansion() {
		ItemStack b = beam("powerbomb");
		assertEquals(0, use(powerBombExpansion, 1));
		assertEquals(Arrays.asList(1, 1, true), Arrays.asList(getMaxPowerBombs(b), getPowerBombs(b), entry("inventory.morphball.powerbombexpansion")));
		beam();
		assertEquals(1, use(powerBombExpansion, 1));
	}

	@Test
	void morphBall() {
		ItemStack[] s = wear(lightSuit);
		assertEquals(0, use(morphBall, 1));
		assertTrue(has(s[0], "morphball") && has(s[1], "morphball") && has(s[2], "morphball") && has(s[3], "morphball") && entry("inventory.morphball.morphball"));
		assertEquals(1, use(morphBall, 1));
	}

	@Test
	void omniUpgrade() {
		ItemStack b = beam();
		ItemStack[] s = wear(darkSuit);
		assertEquals(0, use(omniUpgrade, 1));
		assertTrue(beam.hasUpgrade(b, "missile", p) && beam.hasUpgrade(b, "powerbomb", p));
		assertEquals(Arrays.asList(250, 10), Arrays.asList(getMissiles(b), getMaxPowerBombs(b)));
		assertTrue(has(s[3], "thermal") && has(s[3], "nightvision") && has(s[0], "hijump") && has(s[2], "waterbreathing"));
		assertEquals(Arrays.asList(14, 1499.999F, true), Arrays.asList(arm(s[2]).getEnergyTanks(s[2]), arm(s[2]).getEnergy(s[2]), MC3DataPlayer.get(p).ship));
	}

	@Test
	void upgradeRemover() {
		Item[] to = new Item[4];
		for (int i = 0; i < 4; i++)
			to[i] = new LightSuit(i, 0);
		addSuitUpgrade(darkSuit, to, rope);
		ItemStack b = beam("missile", "powerbomb", "chargebeam", "bombs", "icemissile", "hypermissile");
		setMaxMissiles(b, 25);
		setMaxPowerBombs(b, 3);
		ItemStack[] s = wear(to);
		arm(s[3]).applyUpgrade(s[3], "thermal", p);
		arm(s[2]).setEnergyTanks(s[2], 2);
		assertEquals(0, use(upgradeRemover, 1));
		String got = "";
		for (Entity e : w.field_72996_f)
			if (e instanceof EntityItem)
				got += ((EntityItem)e).func_92059_d().field_77994_a + ((EntityItem)e).func_92059_d().func_77973_b().func_77658_a() + " ";
		assertEquals("4item.missileExpansion 2item.powerBombExpansion 1item.chargeBeam 1item.bombs 1item.iceMissile 1item.hyperMissile 2item.energyTank 1item.thermalVisor 1item.rope ", got);
		assertFalse(beam.hasUpgrade(b, "missile", p) || getMaxMissiles(b) > 0);
		for (int i = 0; i < 4; i++)
			assertSame(darkSuit[i], p.func_82169_q(3 - i).func_77973_b());
		assertFalse(w.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem)e).func_92059_d() == getStackForArmorDowngrade(to)));
		arm(s[0]).applyUpgrade(s[0], "hijump", p);
		assertFalse(has(s[1], "hijump") || has(s[2], "hijump") || has(s[3], "hijump"));
	}

	@Test
	void ship() {
		assertEquals(0, use(ship, 1));
		assertTrue(MC3DataPlayer.get(p).ship && entry("research.vehicles.gunship") && entry("inventory.upgrades.commandvisor"));
		assertEquals(1, use(ship, 1));
		assertEquals(1, p.stats.get(MC3Achievements.ship));
	}

	@Test
	void generator() {
		Item g = Item.func_150898_a(MC3Blocks.generator);
		g.func_77622_d(new ItemStack(g), w, p);
		assertEquals(1, p.stats.get(MC3Achievements.generator));
		List<String> l = new ArrayList<String>();
		g.func_77624_a(new ItemStack(g), clientPlayer, l, false);
		assertEquals(Arrays.asList(EnumChatFormatting.AQUA + "Generates energy", EnumChatFormatting.AQUA + "Connected blocks draw energy from it"), l);
	}

	static void click(ItemStack s, int x) { s.func_77973_b().onItemUseFirst(s, clientPlayer, clientWorld, x, 64, 2, 1, 0.5F, 1F, 0.5F); }

	@Test
	void rope() {
		ItemRope.mode = false;
		ItemStack s = new ItemStack(rope, 3);
		p.func_70062_b(0, new ItemStack(rope, 3));
		List<Entity> l = w.field_72996_f;
		int n = l.size();
		click(s, 1);
		onServer(() -> click(s, 9));
		assertEquals(n, l.size());
		click(s, 5);
		assertEquals(Arrays.asList(2, 2), Arrays.asList(s.field_77994_a, p.func_70694_bm().field_77994_a));
		EntityRope r = (EntityRope)l.get(n);
		assertEquals(Arrays.asList(1.5, 5.5, 65.0, 3.5), Arrays.asList(r.startX, r.endX, r.endY, r.field_70165_t));
		p.field_71075_bZ.field_75098_d = clientPlayer.field_71075_bZ.field_75098_d = true;
		click(s, 1);
		click(s, 5);
		assertEquals(Arrays.asList(2, 2, n + 2), Arrays.asList(s.field_77994_a, p.func_70694_bm().field_77994_a, l.size()));
	}

	@Test
	void gameRuleBounds() {
		ItemStack b = beam("missile", "powerbomb"), c = wear(hazardSuit)[2];
		GameRules r = w.func_82736_K();
		r.func_82764_b("maxmissiles", "7");
		r.func_82764_b("maxpowerbombs", "lots");
		r.func_82764_b("maxenergytanks", "1");
		setMaxMissiles(b, 5);
		setMaxPowerBombs(b, 9);
		assertEquals(3, use(missileExpansion, 2) + use(powerBombExpansion, 2) + use(energyTank, 2));
		assertEquals(3, use(missileExpansion, 1) + use(powerBombExpansion, 1) + use(energyTank, 1));
		assertEquals(Arrays.asList(10, 10, 1), Arrays.asList(getMaxMissiles(b), getMaxPowerBombs(b), arm(c).getEnergyTanks(c)));
		r.func_82764_b("maxenergytanks", "-3");
		use(omniUpgrade, 1);
		assertEquals(Arrays.asList(7, 10, 0, 99.999F), Arrays.asList(getMissiles(b), getPowerBombs(b), arm(c).getEnergyTanks(c), arm(c).getEnergy(c)));
	}

	@Test
	void creativeCounts() {
		ItemStack[] s = wear(gravitySuit);
		arm(s[0]).applyUpgrade(s[0], "morphball", p);
		arm(s[1]).applyUpgrade(s[1], "morphball", p);
		ItemStack mb = use(new ItemStack(morphBall));
		assertEquals(2, mb.func_77960_j());
		s = wear(gravitySuit);
		use(mb);
		assertEquals(0, mb.field_77994_a);
		assertTrue(has(s[0], "morphball") && has(s[1], "morphball") && !has(s[2], "morphball") && !has(s[3], "morphball"));
		p.field_71075_bZ.field_75098_d = true;
		s = wear(gravitySuit);
		mb = use(new ItemStack(morphBall));
		assertEquals(Arrays.asList(1, 0), Arrays.asList(mb.field_77994_a, mb.func_77960_j()));
		assertTrue(has(s[3], "morphball"));
	}

	@Test
	void playerDataSaved() {
		MC3DataPlayer d = MC3DataPlayer.get(p);
		UUID id = UUID.randomUUID();
		d.setEntry("inventory.suits.energytank", true);
		d.addShip();
		d.shipID = id;
		d.shipUpgrades.func_74757_a("missile", true);
		d.morph = true;
		NBTTagCompound tag = new NBTTagCompound();
		p.func_70109_d(tag);
		newPlayers();
		serverPlayer.func_70020_e(tag);
		MC3DataPlayer e = MC3DataPlayer.get(serverPlayer);
		assertTrue(e.getEntry("inventory.suits.energytank") && e.shipUpgrades.func_74767_n("missile"));
		assertEquals(id, e.shipID);
		assertFalse(e.addShip() || e.morph);
	}
}
