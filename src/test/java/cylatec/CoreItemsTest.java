/*
 * Checks items, registries and network setup on the server side, and how upgrade items change a
 * beam stack, suit pieces and MC3DataPlayer. It verifies that every MC3Items field is registered
 * and that every network message has a handler. use() calls an item's use method with the static
 * player and world and returns the resulting stack, so the count left shows whether the item was
 * taken. Players and world are rebuilt before each test. Registries and game rules are shared
 * static state that individual tests add to.
 */
package cylatec;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cylatec.api.data.BlockRegistry;
import cylatec.api.data.CreditsRegistry;
import cylatec.api.data.IUpgrade;
import cylatec.api.data.StandardUpgrade;
import cylatec.api.data.Upgrades;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.LightSuit;
import cylatec.entity.item.EntityRope;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.items.ItemRope;
import cylatec.networking.server.ServerPacket;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Loader;

public class CoreItemsTest
{
	/**
	 * Reassigned from Loader before every test.
	 */
	static EntityPlayerMP player;
	static World world;

	@BeforeAll
	static void boot()
	{
		Loader.boot();
	}

	@BeforeEach
	void fresh()
	{
		Loader.newPlayers();
		player = Loader.serverPlayer;
		world = Loader.serverWorld;
	}

	static ItemStack use(ItemStack stack)
	{
		return stack.func_77973_b().func_77659_a(stack, world, player);
	}

	/**
	 * Returns the stack size left after one use; starting at 2, a result of 1 means one item was
	 * taken, and 1 from 1 means it was refused.
	 */
	static int use(Item item, int count)
	{
		return use(new ItemStack(item, count)).field_77994_a;
	}

	/**
	 * Puts suit[i] at index 4 - i. The returned array holds suit[i] at index 3 - i, so index 3 is
	 * suit[0] and index 2 is suit[1].
	 */
	static ItemStack[] wear(Item[] suit)
	{
		for (int i = 0; i < 4; i++)
			player.func_70062_b(4 - i, new ItemStack(suit[i]));
		return player.field_71071_by.field_70460_b;
	}

	/**
	 * Stores a new beam with the given upgrades at index 1 of the main inventory. Calling it with
	 * no upgrades replaces the stack, so later item uses see an un-upgraded beam.
	 */
	static ItemStack beam(String... upgrades)
	{
		ItemStack stack = new ItemStack(MC3Items.beam);
		for (String upgrade : upgrades)
			MC3Items.beam.applyUpgrade(stack, upgrade, player);
		return player.field_71071_by.field_70462_a[1] = stack;
	}

	static IMetroidArmor armor(ItemStack stack)
	{
		return (IMetroidArmor)stack.func_77973_b();
	}

	static boolean has(ItemStack stack, String upgrade)
	{
		return armor(stack).hasUpgrade(stack, upgrade, player);
	}

	static boolean entry(String name)
	{
		return MC3DataPlayer.get(player).getEntry(name);
	}

	@Test
	void load() throws Exception
	{
		List<String> classes = new ArrayList<String>();
		// Every public field of MC3Items, array or single value, must be registered; each value's
		// simple class name is collected for the check below.
		for (Field field : MC3Items.class.getFields())
			for (Object item : field.getType().isArray() ? (Object[])field.get(null) : new Object[] {field.get(null)})
			{
				assertTrue(GameRegistry.items.containsValue(item), field.getName());
				classes.add(item.getClass().getSimpleName());
			}
		classes.add(Item.func_150898_a(MC3Blocks.generator).getClass().getSimpleName());
		for (String name : ("EnergyTank MissileExpansion PowerBombExpansion MorphBall OmniUpgrade UpgradeRemover Ship ItemRope GeneratorItem HelmetUpgrade"
			+ " BootsUpgrade ChestplateUpgrade DarkSuit LightSuit GravitySuit HazardSuit GMFCPrime2Suit").split(" "))
			assertTrue(classes.contains(name), name);
		// Every message type needs a handler on its side, SERVER for ServerPacket types and CLIENT
		// otherwise; exactly 14 messages exist.
		for (Class<?> type : Main.network.messages.values())
			assertTrue(Main.network.handlers.get(ServerPacket.class.isAssignableFrom(type) ? Side.SERVER : Side.CLIENT).containsKey(type), type.getName());
		assertEquals(14, Main.network.messages.size());
	}

	@Test
	void blockRegistry()
	{
		assertEquals(0x141414, BlockRegistry.XRAY.getFirst().getColor(MC3Blocks.darkCoalOre, world, 0, 0, 0, 0));
		assertEquals(0.75F, BlockRegistry.THERMAL.getFirst().getTemp(Blocks.field_150480_ab, world, 0, 0, 0, 0));
	}

	@Test
	void creditsRegistry()
	{
		ResourceLocation location = new ResourceLocation("mc3", "a");
		// Registering key "t" twice keeps the later data, which has a single credit; unknown keys
		// give null.
		CreditsRegistry.registerCredits("t", "m", location, location, location);
		CreditsRegistry.CreditsData data = CreditsRegistry.registerCredits("t", "n", location, location);
		assertSame(data, CreditsRegistry.getData("t"));
		assertEquals(1, data.credits.length);
		assertNull(CreditsRegistry.getData("none"));
	}

	static String keys(IUpgrade[] upgrades)
	{
		String keys = "";
		for (IUpgrade upgrade : upgrades)
			keys += ((StandardUpgrade)upgrade).upgradeKey + " ";
		return keys;
	}

	@Test
	void upgrades()
	{
		// The expected keys in order across the helmet, chestplate, boots and beam lists.
		assertEquals("thermal xray dark echo nightvision waterbreathing hijump missile powerbomb chargebeam bombs icemissile hypermissile ",
			keys(Upgrades.getHelmetUpgrades()) + keys(Upgrades.getChestplateUpgrades()) + keys(Upgrades.getBootsUpgrades()) + keys(Upgrades.getBeamUpgrades()));
		IUpgrade thermal = Upgrades.getHelmetUpgrades()[0];
		ItemStack helmet = new ItemStack(MC3Items.darkSuit[0]);
		// A second apply returns false. Removal gives back a thermalVisor stack and clears the
		// upgrade, and a rope stack never has it.
		assertTrue(thermal.applyUpgrade(helmet) && !thermal.applyUpgrade(helmet) && thermal.hasUpgrade(helmet));
		assertSame(MC3Items.thermalVisor, thermal.removeUpgrade(helmet)[0].func_77973_b());
		assertFalse(thermal.hasUpgrade(helmet) || thermal.hasUpgrade(new ItemStack(MC3Items.rope)));

		Item rope = MC3Items.rope;
		Item[] from = {new Item(), rope, rope, rope}, to = {new Item(), rope, rope, rope};
		int count = Upgrades.getSuitUpgrades().length;
		// Only the first call adds an entry. Lookups work in both directions, while unmatched,
		// null or wrong-length arrays give null.
		Upgrades.addSuitUpgrade(from, to, rope);
		Upgrades.addSuitUpgrade(from, new Item[3], rope);
		assertEquals(count + 1, Upgrades.getSuitUpgrades().length);
		assertSame(to, Upgrades.getUpgradeArmor(from));
		assertSame(from, Upgrades.getDowngradeArmor(to));
		assertSame(rope, Upgrades.getStacksForArmorUpgrade(from)[0].func_77973_b());
		assertTrue(Upgrades.getUpgradeArmor(new Item[3]) == null && Upgrades.getDowngradeArmor(null) == null
			&& Upgrades.getStacksForArmorUpgrade(new Item[5]) == null && Upgrades.getStackForArmorDowngrade(new Item[0]) == null);
	}

	@Test
	void energyTank()
	{
		ItemStack chest = wear(MC3Items.darkSuit)[2];
		// One of two tanks is used, giving 1 tank, 100 energy and the energytank entry. Without
		// the piece at index 3, the tank is refused.
		assertEquals(1, use(MC3Items.energyTank, 2));
		assertEquals(Arrays.asList(1, 100F, true), Arrays.asList(armor(chest).getEnergyTanks(chest), armor(chest).getEnergy(chest), entry("inventory.suits.energytank")));
		player.func_70062_b(3, null);
		assertEquals(1, use(MC3Items.energyTank, 1));
	}

	@Test
	void missileExpansion()
	{
		ItemStack stack = beam("missile");
		// Raises both the maximum and the current missiles to 5; on a beam without the missile
		// upgrade it is refused.
		assertEquals(0, use(MC3Items.missileExpansion, 1));
		assertEquals(Arrays.asList(5, 5, true), Arrays.asList(Beam.getMaxMissiles(stack), Beam.getMissiles(stack), entry("inventory.upgrades.missileexpansion")));
		beam();
		assertEquals(1, use(MC3Items.missileExpansion, 1));
	}

	@Test
	void powerBombExpansion()
	{
		ItemStack stack = beam("powerbomb");
		// Raises both the maximum and the current power bombs to 1; on a beam without the upgrade
		// it is refused.
		assertEquals(0, use(MC3Items.powerBombExpansion, 1));
		assertEquals(Arrays.asList(1, 1, true), Arrays.asList(Beam.getMaxPowerBombs(stack), Beam.getPowerBombs(stack), entry("inventory.morphball.powerbombexpansion")));
		beam();
		assertEquals(1, use(MC3Items.powerBombExpansion, 1));
	}

	@Test
	void morphBall()
	{
		ItemStack[] suit = wear(MC3Items.lightSuit);
		// Installs morphball on all four light suit pieces; a second use is refused.
		assertEquals(0, use(MC3Items.morphBall, 1));
		assertTrue(has(suit[0], "morphball") && has(suit[1], "morphball") && has(suit[2], "morphball") && has(suit[3], "morphball") && entry("inventory.morphball.morphball"));
		assertEquals(1, use(MC3Items.morphBall, 1));
	}

	@Test
	void omniUpgrade()
	{
		ItemStack stack = beam();
		ItemStack[] suit = wear(MC3Items.darkSuit);
		// Gives 250 missiles, a maximum of 10 power bombs, several suit upgrades, 14 tanks,
		// 1499.999 energy and the ship flag.
		assertEquals(0, use(MC3Items.omniUpgrade, 1));
		assertTrue(MC3Items.beam.hasUpgrade(stack, "missile", player) && MC3Items.beam.hasUpgrade(stack, "powerbomb", player));
		assertEquals(Arrays.asList(250, 10), Arrays.asList(Beam.getMissiles(stack), Beam.getMaxPowerBombs(stack)));
		assertTrue(has(suit[3], "thermal") && has(suit[3], "nightvision") && has(suit[0], "hijump") && has(suit[2], "waterbreathing"));
		assertEquals(Arrays.asList(14, 1499.999F, true), Arrays.asList(armor(suit[2]).getEnergyTanks(suit[2]), armor(suit[2]).getEnergy(suit[2]), MC3DataPlayer.get(player).ship));
	}

	@Test
	void upgradeRemover()
	{
		// Registers four new LightSuit pieces as the upgrade of darkSuit at the cost of a rope, so
		// removal should step the suit back and drop the rope.
		Item[] to = new Item[4];
		for (int i = 0; i < 4; i++)
			to[i] = new LightSuit(i, 0);
		Upgrades.addSuitUpgrade(MC3Items.darkSuit, to, MC3Items.rope);
		ItemStack stack = beam("missile", "powerbomb", "chargebeam", "bombs", "icemissile", "hypermissile");
		Beam.setMaxMissiles(stack, 25);
		Beam.setMaxPowerBombs(stack, 3);
		ItemStack[] suit = wear(to);
		armor(suit[3]).applyUpgrade(suit[3], "thermal", player);
		armor(suit[2]).setEnergyTanks(suit[2], 2);
		// The remover drops every installed item. A maximum of 25 missiles, less the 5 from the
		// upgrade, drops as 4 expansions. A maximum of 3 power bombs, less 1, drops as 2.
		assertEquals(0, use(MC3Items.upgradeRemover, 1));
		String dropped = "";
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem)
			{
				dropped += ((EntityItem)entity).func_92059_d().field_77994_a + ((EntityItem)entity).func_92059_d().func_77973_b().func_77658_a() + " ";
				// No drop is the same instance as the stack the registry returns.
				assertNotSame(Upgrades.getStackForArmorDowngrade(to), ((EntityItem)entity).func_92059_d());
			}
		assertEquals("4item.missileExpansion 2item.powerBombExpansion 1item.chargeBeam 1item.bombs 1item.iceMissile 1item.hyperMissile 2item.energyTank 1item.thermalVisor 1item.rope ", dropped);
		assertFalse(MC3Items.beam.hasUpgrade(stack, "missile", player) || Beam.getMaxMissiles(stack) > 0);
		// The worn armor reverts to darkSuit, with piece i at armor index 3 - i.
		for (int i = 0; i < 4; i++)
			assertSame(MC3Items.darkSuit[i], player.func_82169_q(3 - i).func_77973_b());
		// Afterwards, applying hijump to one piece leaves the other pieces without it.
		armor(suit[0]).applyUpgrade(suit[0], "hijump", player);
		assertFalse(has(suit[1], "hijump") || has(suit[2], "hijump") || has(suit[3], "hijump"));
	}

	@Test
	void ship()
	{
		// The first use is taken, setting the ship flag and two entries; the second is refused;
		// the achievement counts once.
		assertEquals(0, use(MC3Items.ship, 1));
		assertTrue(MC3DataPlayer.get(player).ship && entry("research.vehicles.gunship") && entry("inventory.upgrades.commandvisor"));
		assertEquals(1, use(MC3Items.ship, 1));
		assertEquals(1, player.stats.get(MC3Achievements.ship));
	}

	@Test
	void generator()
	{
		// The creation callback awards the generator achievement once, and the tooltip has two
		// aqua lines.
		Item generator = Item.func_150898_a(MC3Blocks.generator);
		generator.func_77622_d(new ItemStack(generator), world, player);
		assertEquals(1, player.stats.get(MC3Achievements.generator));
		List<String> lines = new ArrayList<String>();
		generator.func_77624_a(new ItemStack(generator), Loader.clientPlayer, lines, false);
		assertEquals(Arrays.asList(EnumChatFormatting.AQUA + "Generates energy", EnumChatFormatting.AQUA + "Connected blocks draw energy from it"), lines);
	}

	/**
	 * Uses the item on the client at (x, 64, 2), clicking side 1.
	 */
	static void click(ItemStack stack, int x)
	{
		stack.func_77973_b().onItemUseFirst(stack, Loader.clientPlayer, Loader.clientWorld, x, 64, 2, 1, 0.5F, 1F, 0.5F);
	}

	@Test
	void rope()
	{
		// Client clicks at x 1 and x 5 make one rope from 1.5 to 5.5 at y 65, with its position at
		// 3.5. The click at x 9 on the server adds nothing, and the stack and the held item each
		// drop from 3 to 2. In creative a second rope appears and no items are taken.
		ItemRope.mode = false;
		ItemStack stack = new ItemStack(MC3Items.rope, 3);
		player.func_70062_b(0, new ItemStack(MC3Items.rope, 3));
		List<Entity> entities = world.field_72996_f;
		int count = entities.size();
		click(stack, 1);
		Loader.onServer(() -> click(stack, 9));
		assertEquals(count, entities.size());
		click(stack, 5);
		assertEquals(Arrays.asList(2, 2), Arrays.asList(stack.field_77994_a, player.func_70694_bm().field_77994_a));
		EntityRope rope = (EntityRope)entities.get(count);
		assertEquals(Arrays.asList(1.5, 5.5, 65.0, 3.5), Arrays.asList(rope.startX, rope.endX, rope.endY, rope.field_70165_t));
		player.field_71075_bZ.field_75098_d = Loader.clientPlayer.field_71075_bZ.field_75098_d = true;
		click(stack, 1);
		click(stack, 5);
		assertEquals(Arrays.asList(2, 2, count + 2), Arrays.asList(stack.field_77994_a, player.func_70694_bm().field_77994_a, entities.size()));
	}

	@Test
	void gameRuleBounds()
	{
		ItemStack stack = beam("missile", "powerbomb"), chest = wear(MC3Items.hazardSuit)[2];
		GameRules rules = world.func_82736_K();
		// With max missiles 7, the unparseable "lots" for power bombs and max energy tanks 1, each
		// first use is taken (sum 3 from stacks of 2) and each second use is refused (sum 3 from
		// stacks of 1).
		rules.func_82764_b("maxmissiles", "7");
		rules.func_82764_b("maxpowerbombs", "lots");
		rules.func_82764_b("maxenergytanks", "1");
		Beam.setMaxMissiles(stack, 5);
		Beam.setMaxPowerBombs(stack, 9);
		assertEquals(3, use(MC3Items.missileExpansion, 2) + use(MC3Items.powerBombExpansion, 2) + use(MC3Items.energyTank, 2));
		assertEquals(3, use(MC3Items.missileExpansion, 1) + use(MC3Items.powerBombExpansion, 1) + use(MC3Items.energyTank, 1));
		assertEquals(Arrays.asList(10, 10, 1), Arrays.asList(Beam.getMaxMissiles(stack), Beam.getMaxPowerBombs(stack), armor(chest).getEnergyTanks(chest)));
		// With the tank rule at -3, omni leaves 7 missiles, 10 power bombs, 0 tanks and 99.999
		// energy.
		rules.func_82764_b("maxenergytanks", "-3");
		use(MC3Items.omniUpgrade, 1);
		assertEquals(Arrays.asList(7, 10, 0, 99.999F), Arrays.asList(Beam.getMissiles(stack), Beam.getPowerBombs(stack), armor(chest).getEnergyTanks(chest), armor(chest).getEnergy(chest)));
	}

	@Test
	void creativeCounts()
	{
		// With two pieces already holding morphball, the returned ball has damage 2. Used on a
		// fresh suit it is consumed and installs on the first two pieces only. In creative, the
		// ball stays at count 1 with damage 0 and the fresh suit's index 3 gets it.
		ItemStack[] suit = wear(MC3Items.gravitySuit);
		armor(suit[0]).applyUpgrade(suit[0], "morphball", player);
		armor(suit[1]).applyUpgrade(suit[1], "morphball", player);
		ItemStack ball = use(new ItemStack(MC3Items.morphBall));
		assertEquals(2, ball.func_77960_j());
		suit = wear(MC3Items.gravitySuit);
		use(ball);
		assertEquals(0, ball.field_77994_a);
		assertTrue(has(suit[0], "morphball") && has(suit[1], "morphball") && !has(suit[2], "morphball") && !has(suit[3], "morphball"));
		player.field_71075_bZ.field_75098_d = true;
		suit = wear(MC3Items.gravitySuit);
		ball = use(new ItemStack(MC3Items.morphBall));
		assertEquals(Arrays.asList(1, 0), Arrays.asList(ball.field_77994_a, ball.func_77960_j()));
		assertTrue(has(suit[3], "morphball"));
	}

	@Test
	void playerDataSaved()
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		UUID id = UUID.randomUUID();
		// Written through the player's tag and read into a fresh player, the entries, ship id and
		// ship upgrades survive. addShip on the loaded data returns false, and morph does not
		// survive.
		data.setEntry("inventory.suits.energytank", true);
		data.addShip();
		data.shipID = id;
		data.shipUpgrades.func_74757_a("missile", true);
		data.morph = true;
		NBTTagCompound tag = new NBTTagCompound();
		player.func_70109_d(tag);
		Loader.newPlayers();
		Loader.serverPlayer.func_70020_e(tag);
		MC3DataPlayer loaded = MC3DataPlayer.get(Loader.serverPlayer);
		assertTrue(loaded.getEntry("inventory.suits.energytank") && loaded.shipUpgrades.func_74767_n("missile"));
		assertEquals(id, loaded.shipID);
		assertFalse(loaded.addShip() || loaded.morph);
	}
}
