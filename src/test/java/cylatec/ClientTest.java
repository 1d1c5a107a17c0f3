/*
 * Exercises client-driven features by pressing keys and rendering frames through Loader, then
 * checking both the server and client player data. The features are the morph ball, lock-on,
 * planet travel, visor switching, thermal and X-ray rendering and the beam renderer. The nested
 * classes are small test doubles: a bare mob, a beam that opts out of echo, an X-ray provider that
 * counts hits, a tile entity with a settable lock answer and a listener that cancels visor
 * changes. Static state in MetroidClientEventHandler and the registries outlives each test.
 * reset() restores the combat visor and zeroes mouse movement, and tests that register things undo
 * them in finally blocks.
 */
package cylatec;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cylatec.api.ILockable;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.api.VisorType;
import cylatec.api.data.BlockRegistry;
import cylatec.api.data.LockType;
import cylatec.api.data.Visors;
import cylatec.api.entity.projectile.ISpecialEcho;
import cylatec.api.event.VisorChangedEvent;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientEventHandler;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.projectile.EntityPowerBeam;
import cylatec.init.MC3Items;
import cylatec.networking.server.MetroidPlanetTravelPacket;
import extendedshaders.api.PostProcessorRegistry;
import extendedshaders.api.ShaderRegistry;
import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;
import standin.Loader;

public class ClientTest
{
	/**
	 * Living entity with empty data and save hooks, giving lock-on a target that needs no further
	 * setup.
	 */
	public static class Mob extends EntityLiving
	{
		public Mob(World w) { super(w); }
		protected void func_70088_a() {}
		protected void func_70037_a(NBTTagCompound t) {}
		protected void func_70014_b(NBTTagCompound t) {}
	}

	/**
	 * Power beam that answers false to doesEcho, so renderBeamBase can compare its texture with an
	 * echoing beam.
	 */
	public static class Quiet extends EntityPowerBeam implements ISpecialEcho
	{
		public Quiet(World w) { super(w); }
		public boolean doesEcho() { return false; }
	}

	/**
	 * X-ray provider that returns 0xFF for one block type and -1 for every other, counting each
	 * match in the static hits. The ByteBuf constructor and the empty writeToBuf let it be rebuilt
	 * as a new instance, which xrayPass checks.
	 */
	public static class Probe implements BlockRegistry.IXRayProvider
	{
		static int hits;
		public Probe() {}
		public Probe(ByteBuf b) {}
		public int getColor(Block b, World w, int x, int y, int z, int m)
		{
			if (b != Blocks.field_150482_ag)
				return -1;
			hits++;
			return 0xFF;
		}
		public void writeToBuf(ByteBuf b) {}
	}

	/**
	 * Tile entity whose onLock always returns answer, so a test can switch between refusing and
	 * accepting a lock.
	 */
	public static class Lock extends TileEntity implements ILockable
	{
		LockType answer = LockType.NONE;
		public LockType onLock(EntityPlayer p, VisorType v, boolean s, int x, int y, int z) { return answer; }
	}

	/**
	 * Cancels every VisorChangedEvent while on is true. The bus keeps the listener after the test,
	 * so clearing on is what stops it from affecting later tests.
	 */
	public static class Canceler
	{
		boolean on = true;
		@SubscribeEvent
		public void onVisor(VisorChangedEvent e)
		{
			if (on)
				e.setCanceled(true);
		}
	}

	@BeforeAll
	static void boot()
	{
		Loader.boot();
	}

	@BeforeEach
	void players()
	{
		Loader.newPlayers();
	}

	@AfterEach
	void reset()
	{
		// Visor mode and mouse deltas are static; they are reset and a tick is run so the next
		// test starts in combat visor with no movement.
		MetroidClientEventHandler.visormode = Visors.combat;
		Loader.tick();
		Mouse.dx = Mouse.dy = 0;
	}

	/**
	 * Gives the server player the first given number of gravity suit pieces, from index 4
	 * downward. Each piece carries a tag holding true for every named upgrade. One tick then runs.
	 */
	private static void wear(int pieces, String... ups)
	{
		for (int i = 0; i < pieces; i++)
		{
			ItemStack s = new ItemStack(MC3Items.gravitySuit[i]);
			NBTTagCompound t = new NBTTagCompound();
			for (String u : ups)
				t.func_74757_a(u, true);
			s.func_77982_d(t);
			Loader.serverPlayer.func_70062_b(4 - i, s);
		}
		Loader.tick();
	}

	/**
	 * Press and release with no tick in between.
	 */
	private static void press(net.minecraft.client.settings.KeyBinding k)
	{
		Loader.pressKey(k, true);
		Loader.pressKey(k, false);
	}

	// hold the visor key, move the mouse, let go
	private static void wheel(int dx, int dy)
	{
		Loader.pressKey(KeyBindingsMetroid.visorswitch, true);
		Mouse.dx = dx;
		Mouse.dy = dy;
		// One frame is rendered with the key held and the mouse offset, and one after release; a
		// tick then follows so the selection takes effect.
		Loader.renderFrame(1);
		Loader.pressKey(KeyBindingsMetroid.visorswitch, false);
		Loader.renderFrame(1);
		Loader.tick();
	}

	private static boolean morph(net.minecraft.entity.player.EntityPlayer p)
	{
		return MC3DataPlayer.get(p).morph;
	}

	@Test
	void morphToggle()
	{
		wear(4, "morphball");
		// Each press toggles morph, and after a tick the server and client copies agree.
		press(KeyBindingsMetroid.morphball);
		Loader.tick();
		assertTrue(morph(Loader.serverPlayer));
		assertTrue(morph(Loader.clientPlayer));
		press(KeyBindingsMetroid.morphball);
		Loader.tick();
		assertFalse(morph(Loader.serverPlayer));
		assertFalse(morph(Loader.clientPlayer));
	}

	@Test
	void morphRefused()
	{
		wear(4, "morphball");
		// With piece 3 also at index 1, morph is refused; a frozen value of 5 refuses it too.
		Loader.serverPlayer.func_70062_b(1, new ItemStack(MC3Items.gravitySuit[3]));
		press(KeyBindingsMetroid.morphball);
		assertFalse(morph(Loader.serverPlayer));
		wear(4, "morphball");
		MC3DataPlayer.get(Loader.serverPlayer).frozen = 5;
		press(KeyBindingsMetroid.morphball);
		assertFalse(morph(Loader.serverPlayer));
	}

	@Test
	void lockOn()
	{
		Mob sm = new Mob(Loader.serverWorld), cm = new Mob(Loader.clientWorld);
		sm.func_70012_b(0.5, 64, 10.5, 0, 0);
		Loader.serverWorld.func_72838_d(sm);
		cm.func_145769_d(sm.func_145782_y());
		cm.func_70012_b(0.5, 64, 10.5, 0, 0);
		Loader.clientWorld.func_72838_d(cm);
		// The lock key picks the mob 10 blocks ahead on z.
		press(KeyBindingsMetroid.lock);
		assertSame(sm, MC3DataPlayer.get(Loader.serverPlayer).lock.entity);
		cm.func_70107_b(5.5, 64, 10.5);
		Loader.tick();
		// After the client mob moves to x 5.5, the client player's yaw follows it: an offset of 5
		// on x and 10 on z gives atan2(-5, 10), about -26.565 degrees.
		assertEquals(Math.toDegrees(Math.atan2(-5, 10)), Loader.clientPlayer.field_70177_z, 1e-3);
		// Moving the mob 60 blocks away drops the lock on both sides.
		cm.func_70107_b(0.5, 64, 60.5);
		Loader.tick();
		assertNull(MC3DataPlayer.get(Loader.clientPlayer).lock);
		assertNull(MC3DataPlayer.get(Loader.serverPlayer).lock);
		// With fresh players and a tile entity at (0, 65, 5), answer NONE leaves no lock; LOCK
		// makes the server lock onto block z 5.
		Loader.newPlayers();
		Lock t = new Lock();
		Loader.clientWorld.func_147449_b(0, 65, 5, Blocks.field_150482_ag);
		Loader.clientWorld.func_147455_a(0, 65, 5, t);
		press(KeyBindingsMetroid.lock);
		assertNull(MC3DataPlayer.get(Loader.serverPlayer).lock);
		t.answer = LockType.LOCK;
		press(KeyBindingsMetroid.lock);
		assertEquals(5, MC3DataPlayer.get(Loader.serverPlayer).lock.bZ);
	}

	static List<EntityMetroidShip> ships()
	{
		List<EntityMetroidShip> ships = new ArrayList<EntityMetroidShip>();
		for (Entity e : Loader.serverWorld.field_72996_f)
			if (e instanceof EntityMetroidShip)
				ships.add((EntityMetroidShip) e);
		return ships;
	}

	@Test
	void planetTravelAndShipDescent()
	{
		// Registers a planet at x 100.5 and z -50.5, which the landing position is checked
		// against.
		MetroidPlanet p = new MetroidPlanet("clienttest:home", 0, 100.5, 80, -50.5);
		MetroidGalaxyRegistry.registerElement(p);
		EntityPlayerMP sp = Loader.serverPlayer;
		MC3DataPlayer d = MC3DataPlayer.get(sp);
		d.addShip();
		d.shipUpgrades.func_74757_a("hull", true);
		// Three trips in a row leave three ships at first, and one after a tick.
		for (int i = 0; i < 3; i++)
			Main.network.sendToServer(new MetroidPlanetTravelPacket(null, p));
		// one ship a trip; the older ones go on their next update
		assertEquals(3, ships().size());
		Loader.tick();
		// The player lands at the planet's x and z and is riding the surviving ship.
		assertEquals(100.5, sp.field_70165_t);
		assertEquals(-50.5, sp.field_70161_v);
		assertEquals(1, ships().size());
		EntityMetroidShip s = ships().get(0);
		assertSame(s, sp.field_70154_o);
		// The ship's saved tag carries the data's ship id, the owner's UUID and the shipUpgrades
		// flags.
		NBTTagCompound t = new NBTTagCompound();
		s.func_70109_d(t);
		assertEquals(d.shipID.toString(), t.func_74779_i("ShipUUID"));
		assertEquals(sp.func_110124_au().toString(), t.func_74779_i("Owner"));
		assertTrue(t.func_74775_l("ShipTag").func_74767_n("hull"));

		// The client player rides a client-side ship; holding the morphball key for one tick
		// lowers the server ship by exactly 0.25.
		EntityMetroidShip cs = new EntityMetroidShip(Loader.clientWorld);
		Loader.clientWorld.func_72838_d(cs);
		Loader.clientPlayer.func_70078_a(cs);
		double y = s.field_70163_u;
		Loader.pressKey(KeyBindingsMetroid.morphball, true);
		Loader.tick();
		Loader.pressKey(KeyBindingsMetroid.morphball, false);
		assertEquals(y - 0.25, s.field_70163_u, 1e-9);

		// An unregistered planet reports msg.planetgone as the newest chat line.
		Main.network.sendToServer(new MetroidPlanetTravelPacket(null, new MetroidPlanet("clienttest:gone", 0, 0, 0, 0)));
		List<?> chat = sp.chatMessages;
		assertEquals("msg.planetgone", ((ChatComponentTranslation) chat.get(chat.size() - 1)).func_150268_i());
	}

	@Test
	void visorSwitch()
	{
		wear(1, "thermal");
		// Holds the array from before the switch; entry 0 becomes 1 under thermal and 0 again
		// under combat.
		float[] b = Loader.clientWorld.field_73011_w.field_76573_f;
		// An upward move of 200 selects thermal, plays switchvisor and adds thermal's shader and
		// post processor. A zero move then selects combat, plays switchvisor2 and removes both.
		wheel(0, 200);
		assertSame(Visors.thermal, MetroidClientEventHandler.visormode);
		assertTrue(Loader.clientWorld.playedSounds.contains("mc3:switchvisor"));
		assertTrue(ShaderRegistry.fragmentShaders.contains(Visors.thermal.fragShader));
		assertTrue(PostProcessorRegistry.postProcessors.contains(Visors.thermal.postProcessor));
		assertEquals(1F, b[0]);
		wheel(0, 0);
		assertSame(Visors.combat, MetroidClientEventHandler.visormode);
		assertTrue(Loader.clientWorld.playedSounds.contains("mc3:switchvisor2"));
		assertFalse(ShaderRegistry.fragmentShaders.contains(Visors.thermal.fragShader));
		assertFalse(PostProcessorRegistry.postProcessors.contains(Visors.thermal.postProcessor));
		assertEquals(0F, b[0]);
	}

	@Test
	void visorChangeCanceled()
	{
		Canceler c = new Canceler();
		MinecraftForge.EVENT_BUS.register(c);
		try
		{
			wear(1, "thermal");
			wheel(0, 200);
			assertSame(Visors.combat, MetroidClientEventHandler.visormode);
			assertFalse(ShaderRegistry.fragmentShaders.contains(Visors.thermal.fragShader));
		}
		finally
		{
			c.on = false;
		}
	}

	@Test
	void visorRules()
	{
		wear(1, "thermal");
		// A sideways move of 200 selects nothing and plays no sound; only the vertical move
		// reaches thermal.
		wheel(200, 0);
		assertSame(Visors.combat, MetroidClientEventHandler.visormode);
		assertFalse(Loader.clientWorld.playedSounds.contains("mc3:switchvisor"));
		wheel(0, 200);
		assertSame(Visors.thermal, MetroidClientEventHandler.visormode);
		// Removing the only suit piece, at index 4, forces the combat visor back within two ticks
		// and removes the thermal shader.
		Loader.serverPlayer.func_70062_b(4, null);
		Loader.tick();
		Loader.tick();
		assertSame(Visors.combat, MetroidClientEventHandler.visormode);
		assertFalse(ShaderRegistry.fragmentShaders.contains(Visors.thermal.fragShader));
	}

	@Test
	void thermalPass()
	{
		// A rope item entity dropped by the client player, whose bounding box the thermal pass
		// draws.
		Entity item = Loader.clientPlayer.func_71019_a(new ItemStack(MC3Items.rope), false), v = Loader.clientPlayer;
		Loader.tick();
		MetroidClientEventHandler.visormode = Visors.thermal;
		// A hot block next to the player makes the surrounding temperature positive.
		BlockRegistry.ThermalClient.add(new BlockRegistry.ThermalProviderBasic(Blocks.field_150482_ag, -1, 0.9F));
		Loader.clientWorld.func_147449_b(1, 65, 0, Blocks.field_150482_ag);
		Loader.clientPlayer.func_70062_b(4, new ItemStack(MC3Items.darkSuit[0]));
		// Wearing darkSuit[0], no text is drawn. With gfmcp2Suit[0] the rounded temperature is
		// drawn as a percentage, for example 0.42 as "42%".
		Loader.renderFrame(0.5F);
		float t = MetroidClientEventHandler.temperatureSurroundings;
		assertTrue(t > 0);
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawnStrings;
		assertTrue(drawn.isEmpty());
		AxisAlignedBB b = item.field_70121_D;
		// The first vertex drawn is the item's minimum bounding-box corner, relative to the
		// viewing player's position.
		assertArrayEquals(new double[] {b.field_72340_a - v.field_70165_t, b.field_72338_b - v.field_70163_u, b.field_72339_c - v.field_70161_v}, Tessellator.field_78398_a.vertices.get(0), 1e-9);
		Loader.clientPlayer.func_70062_b(4, new ItemStack(MC3Items.gfmcp2Suit[0]));
		Loader.renderFrame(0.5F);
		assertTrue(drawn.contains(Math.round(t * 100) + "%"));
	}

	@Test
	void xrayPass()
	{
		// Registers the provider type "probe", a block entry with meta 3 and colour 0xABC, and a
		// Probe instance. New players then get a separately built Probe as the last client
		// provider.
		BlockRegistry.registerXRayProviderType(Probe.class, "probe");
		Probe p = new Probe();
		BlockRegistry.registerXRayBlock(Blocks.field_150480_ab, 3, 0xABC);
		BlockRegistry.registerXRayBlock(p);
		try
		{
			Loader.newPlayers();
			BlockRegistry.IXRayProvider last = BlockRegistry.XRayClient.getLast();
			assertTrue(last instanceof Probe && last != p);
			Loader.clientWorld.func_147449_b(3, 60, 2, Blocks.field_150482_ag);
			MetroidClientEventHandler.visormode = Visors.xray;
			Probe.hits = 0;
			// One frame queries the Probe once, for the single matching block.
			Loader.renderFrame(1);
			assertEquals(1, Probe.hits);
			// Placing the registered block with meta 3 adds outline 0xABC; changing its meta to 0
			// removes it.
			Loader.clientWorld.func_147465_d(3, 61, 2, Blocks.field_150480_ab, 3, 3);
			Loader.renderFrame(1);
			assertTrue(RenderGlobal.outlines.contains(0xABC));
			Loader.clientWorld.func_72921_c(3, 61, 2, 0, 3);
			Loader.renderFrame(1);
			assertFalse(RenderGlobal.outlines.contains(0xABC));
		}
		finally
		{
			// Undoes all three registrations so later tests see the registries as they were.
			BlockRegistry.XRAY.remove(p);
			BlockRegistry.XRAY.removeLast();
			BlockRegistry.NAMETOXRAY.remove(BlockRegistry.XRAYTONAME.remove(Probe.class));
		}
	}

	@Test
	void renderBeamBase()
	{
		List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
		// A texture manager that only records bound locations, so textures can be compared without
		// loading them.
		Minecraft.func_71410_x().field_71446_o = new TextureManager()
		{
			public void func_110577_a(ResourceLocation l) { bound.add(l); }
		};
		Render r = RenderingRegistry.entityRenderers.get(EntityPowerBeam.class);
		Entity beam = new EntityPowerBeam(Loader.clientWorld), quiet = new Quiet(Loader.clientWorld);
		MetroidClientEventHandler.visormode = Visors.echo;
		r.func_76986_a(beam, 0, 0, 0, 0, 1);
		r.func_76986_a(quiet, 0, 0, 0, 0, 1);
		MetroidClientEventHandler.visormode = Visors.combat;
		r.func_76986_a(beam, 0, 0, 0, 0, 1);
		// Under the echo visor, the echoing and quiet beams bind different textures; the quiet one
		// matches the plain combat render.
		assertNotSame(bound.get(0), bound.get(1));
		assertSame(bound.get(1), bound.get(2));
	}

	@Test
	void serverStart() throws Exception
	{
		// Starts a separate JVM running Loader in server mode on the same class path and reads its
		// merged output to the end. The output must name the tick handler and report zero key
		// bindings.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "standin.Loader", "server").redirectErrorStream(true).start();
		String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
		assertTrue(out.contains("cylatec.MetroidTickHandler@") && out.contains("Key bindings (0)"), out);
	}
}
