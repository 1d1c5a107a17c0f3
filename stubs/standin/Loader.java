// Stand-in for FML's Loader (FML 1.7.10): runs the @Mod class with a client player and its server twin, or as a dedicated server.
package standin;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

public class Loader
{
	private static Object mod;
	public static Mod modInfo;
	public static World serverWorld, clientWorld;
	public static EntityPlayerMP serverPlayer;
	public static EntityClientPlayerMP clientPlayer;

	public static void boot()
	{
		if (mod != null)
			return;
		try
		{
			Class<?> cls = findModClass();
			modInfo = cls.getAnnotation(Mod.class);
			mod = cls.getDeclaredConstructor().newInstance();
			FMLCommonHandler.instance().activeModName = modInfo.name();
			runHandlers(new FMLPreInitializationEvent(new File("target/run/config/" + modInfo.modid() + ".cfg")));
			runHandlers(new FMLInitializationEvent());
			runHandlers(new FMLPostInitializationEvent());
			FMLCommonHandler.instance().activeModName = null;
		}
		catch (InvocationTargetException e)
		{
			throw new RuntimeException("The mod failed to load", e.getCause());
		}
		catch (Exception e)
		{
			throw new RuntimeException("Cannot load the mod", e);
		}
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			newPlayers();
	}

	public static void newPlayers()
	{
		GameProfile profile = new GameProfile(new UUID(0L, 1L), "Player");
		serverWorld = new World(false);
		clientWorld = new World(true);
		serverPlayer = new EntityPlayerMP(serverWorld, profile);
		clientPlayer = new EntityClientPlayerMP(clientWorld, profile);
		clientPlayer.func_145769_d(serverPlayer.func_145782_y());
		serverPlayer.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		clientPlayer.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		serverWorld.func_72838_d(serverPlayer);
		clientWorld.func_72838_d(clientPlayer);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = clientPlayer;
		mc.field_71441_e = clientWorld;
		mc.field_71451_h = clientPlayer;
		onServer(() -> FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer)));
	}

	public static void onServer(Runnable work)
	{
		onSide(Side.SERVER, work);
	}

	public static void onSide(Side side, Runnable work)
	{
		FMLCommonHandler fml = FMLCommonHandler.instance();
		Side before = fml.effectiveSide;
		fml.effectiveSide = side;
		try
		{
			work.run();
		}
		finally
		{
			fml.effectiveSide = before;
		}
	}

	public static void tick()
	{
		EventBus bus = FMLCommonHandler.instance().bus();
		bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		onServer(() ->
		{
			bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, serverPlayer));
			serverWorld.func_72939_s();
			bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, serverPlayer));
		});
		copy(serverPlayer.field_71071_by.field_70462_a, clientPlayer.field_71071_by.field_70462_a);
		copy(serverPlayer.field_71071_by.field_70460_b, clientPlayer.field_71071_by.field_70460_b);
		clientPlayer.field_71071_by.field_70461_c = serverPlayer.field_71071_by.field_70461_c;
		clientWorld.func_72939_s();
		Minecraft.func_71410_x().func_147118_V().func_73660_a();
		bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private static void copy(ItemStack[] from, ItemStack[] to)
	{
		for (int i = 0; i < from.length; i++)
			to[i] = from[i] == null ? null : from[i].func_77946_l();
	}

	public static void renderFrame(float partial)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EventBus bus = FMLCommonHandler.instance().bus();
		mc.field_71466_p.drawnStrings.clear();
		Tessellator.field_78398_a.vertices.clear();
		RenderGlobal.outlines.clear();
		bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partial));
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partial));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partial, new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d), RenderGameOverlayEvent.ElementType.ALL));
		bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partial));
	}

	public static void pressKey(KeyBinding key, boolean down)
	{
		KeyBinding.func_74510_a(key.func_151463_i(), down);
		if (down)
		{
			KeyBinding.func_74507_a(key.func_151463_i());
			FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		}
	}

	private static void runHandlers(Object event) throws ReflectiveOperationException
	{
		// Handlers are matched on their first parameter's type and invoked directly. Unlike FML,
		// no @Mod.Instance field is filled in on the mod before they run.
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
				m.invoke(mod, event);
	}

	private static Class<?> findModClass() throws Exception
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL url : Collections.list(loader.getResources("")))
		{
			if (!"file".equals(url.getProtocol()))
				continue;
			Path root = Paths.get(url.toURI());
			try (Stream<Path> files = Files.walk(root))
			{
				for (Path p : files.collect(Collectors.toList()))
				{
					if (p.toString().endsWith(".class") && new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lcpw/mods/fml/common/Mod;"))
					{
						String name = root.relativize(p).toString().replace(File.separatorChar, '.');
						Class<?> cls = Class.forName(name.substring(0, name.length() - 6), false, loader);
						if (cls.isAnnotationPresent(Mod.class))
							return cls;
					}
				}
			}
		}
		throw new ClassNotFoundException("No @Mod class on the class path");
	}

	public static void main(String[] args)
	{
		FMLCommonHandler fml = FMLCommonHandler.instance();
		if (args.length > 0 && args[0].equals("server"))
			fml.side = fml.effectiveSide = Side.SERVER;
		boot();
		System.out.println("Loaded " + modInfo.name() + " " + modInfo.version() + " (" + modInfo.modid() + ") on the " + fml.getSide() + " side");
		print("Items", GameRegistry.items.keySet());
		print("Blocks", GameRegistry.blocks.keySet());
		print("Entities", EntityRegistry.entities.entrySet());
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
			print("Packets on channel " + channel.channelName, channel.messages.entrySet());
		print("Handlers on the FML bus", fml.bus().targets);
		print("Handlers on the Forge bus", MinecraftForge.EVENT_BUS.targets);
		List<String> keys = new ArrayList<String>();
		for (KeyBinding key : ClientRegistry.keyBindings)
			keys.add(key.func_151464_g());
		print("Key bindings", keys);
		print("Entity renderers", RenderingRegistry.entityRenderers.entrySet());
	}

	private static void print(String title, Collection<?> list)
	{
		System.out.println(title + " (" + list.size() + "):");
		for (Object o : list)
			System.out.println("  " + o);
	}
}
