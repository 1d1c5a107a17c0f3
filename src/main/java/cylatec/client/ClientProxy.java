/*
 * Holds client-only settings and shared render objects. loadConfig reads three client flags from a
 * config file, each defaulting to false, and writes the file back. registerClient builds the suit
 * models and the door renderer, registers key bindings and the client event handler, and gives
 * both beam projectiles a renderer. The static model and renderer fields stay null until
 * registerClient runs.
 */
package cylatec.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.io.File;

import cylatec.client.renderers.entity.RenderBeam;
import cylatec.client.renderers.tileentity.TileEntityDoorRenderer;
import cylatec.entity.projectile.EntityPowerBeam;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;

import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

public class ClientProxy
{

	public static boolean useModels, useVariaModelMH, beamSwap;

	//Suit models (plain biped placeholders)
	public static ModelBiped dark, light, hazard, gfmcp2;

	public static TileEntityDoorRenderer doorRenderer;

	public static void loadConfig(File file)
	{
		Configuration config = new Configuration(file);
		config.load();
		useModels = config.getBoolean("useModels", "client", false, "Render the suits with their models");
		useVariaModelMH = config.getBoolean("useVariaModelMH", "client", false, "Use the MH texture for the Varia-based suit models");
		beamSwap = config.getBoolean("beamSwap", "client", false, "Swap the beam's fire and select mouse buttons");
		// Saving after the reads writes any missing keys to the file, with their defaults and
		// descriptions.
		config.save();
	}

	public static void registerClient()
	{
		dark = new ModelBiped();
		light = new ModelBiped();
		hazard = new ModelBiped();
		gfmcp2 = new ModelBiped();
		doorRenderer = new TileEntityDoorRenderer();
		KeyBindingsMetroid.register();
		MinecraftForge.EVENT_BUS.register(new MetroidClientEventHandler());
		// Both beam classes get a RenderBeam, which picks each shot's texture by its entity class.
		RenderingRegistry.registerEntityRenderingHandler(EntityPowerBeam.class, new RenderBeam());
		RenderingRegistry.registerEntityRenderingHandler(EntityPhazonBeam.class, new RenderBeam());
	}
}
