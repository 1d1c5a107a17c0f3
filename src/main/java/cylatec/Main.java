/*
 * Sets up the mod across FML's three load events. preInit reads the client config, opens the mc3
 * channel and registers its messages, builds blocks, items and achievements, then registers the
 * entities. init fills the beam and visor registries and hooks up the event and tick handlers.
 * postInit publishes the MC3CommandPass instance that API code reads. network and logger are
 * static so that packets and other classes can reach them once preInit has run.
 */
package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import cylatec.api.BeamType;
import cylatec.api.MC3CommandPass;
import cylatec.api.data.Visors;
import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientTickHandler;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.item.EntityRope;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPowerBeam;
import cylatec.entity.projectile.bomb.EntityBomb;
import cylatec.entity.projectile.bomb.EntityPowerBomb;
import cylatec.entity.projectile.hyper.EntityHyperMissile;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;
import cylatec.entity.projectile.ice.EntityIceMissile;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.networking.client.MetroidBlockRegistryPacket;
import cylatec.networking.client.MetroidPlayerDataPacket;
import cylatec.networking.server.MetroidBeamFirePacket;
import cylatec.networking.server.MetroidBeamPacket;
import cylatec.networking.server.MetroidClientDataPacket;
import cylatec.networking.server.MetroidComboFirePacket;
import cylatec.networking.server.MetroidDownPacket;
import cylatec.networking.server.MetroidHyperPacket;
import cylatec.networking.server.MetroidLockPacket;
import cylatec.networking.server.MetroidMissileFirePacket;
import cylatec.networking.server.MetroidMorphPacket;
import cylatec.networking.server.MetroidPhazonChangePacket;
import cylatec.networking.server.MetroidPlanetTravelPacket;
import cylatec.networking.server.MetroidRopePacket;

import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "mc3", name = "MC3", version = "1.0")
public class Main {
	public static SimpleNetworkWrapper network;
	public static Logger logger;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		logger = LogManager.getLogger("MC3");
		// The config is read only on the client, and before blocks and items are built.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT) ClientProxy.loadConfig(event.getSuggestedConfigurationFile());
		
		network = NetworkRegistry.INSTANCE.newSimpleChannel("mc3");
		// Message discriminators come from this counter in call order, so client and server must
		// register the same messages in the same order. Inserting one in the middle renumbers
		// every message after it. The first twelve are handled on the server and the last two on
		// the client.
		int id = 0;
		network.registerMessage(MetroidBeamFirePacket.Handler.class, MetroidBeamFirePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidBeamPacket.Handler.class, MetroidBeamPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidComboFirePacket.Handler.class, MetroidComboFirePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidHyperPacket.Handler.class, MetroidHyperPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidLockPacket.Handler.class, MetroidLockPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidMissileFirePacket.Handler.class, MetroidMissileFirePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidMorphPacket.Handler.class, MetroidMorphPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidPhazonChangePacket.Handler.class, MetroidPhazonChangePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidPlanetTravelPacket.Handler.class, MetroidPlanetTravelPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidClientDataPacket.Handler.class, MetroidClientDataPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidDownPacket.Handler.class, MetroidDownPacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidRopePacket.Handler.class, MetroidRopePacket.class, id++, Side.SERVER);
		network.registerMessage(MetroidBlockRegistryPacket.Handler.class, MetroidBlockRegistryPacket.class, id++, Side.CLIENT);
		network.registerMessage(MetroidPlayerDataPacket.Handler.class, MetroidPlayerDataPacket.class, id++, Side.CLIENT);
		
		// Blocks and items come before achievements because MC3Achievements uses
		// MC3Blocks.generator and MC3Items.ship as icons.
		MC3Blocks.init();
		MC3Items.init();
		MC3Achievements.init();
		
		// Entity IDs are numbered apart from message discriminators, so the counter restarts at 0.
		// Their order is equally part of what both sides must agree on.
		id = 0;
		// Each projectile is tracked within 64 blocks and updated every 10 ticks with velocity
		// sent. The ship uses 80 blocks and every 3 ticks, and the rope uses every 20 ticks
		// without velocity.
		EntityRegistry.registerModEntity(EntityPowerBeam.class, "powerBeam", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityMissile.class, "missile", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityIceMissile.class, "iceMissile", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityHyperMissile.class, "hyperMissile", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityPhazonBeam.class, "phazonBeam", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityBomb.class, "bomb", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityPowerBomb.class, "powerBomb", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityMetroidShip.class, "ship", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityRope.class, "rope", id++, this, 64, 20, false);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// BeamType.init puts the power beam at index 0 and Visors.init builds combat first for
		// index 0, and Type.hasUpgrade lets index 0 skip the upgrade check.
		BeamType.init();
		Visors.init();
		
		// One handler object serves both buses: its construction hook listens on the Forge bus and
		// its login hook on the FML bus.
		MetroidEventHandler handler = new MetroidEventHandler();
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
		// The client's tick handler also runs the server's player tick.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			// Registering the plain MetroidTickHandler as well would run the server player tick
			// twice on the client, so only one handler is used per side.
			FMLCommonHandler.instance().bus().register(new MetroidClientTickHandler());
			ClientProxy.registerClient();
		} else FMLCommonHandler.instance().bus().register(new MetroidTickHandler());
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// MC3CommandPass.instance stays null until this runs.
		MC3CommandPass.instance = new MC3CommandPass();
	}
}
