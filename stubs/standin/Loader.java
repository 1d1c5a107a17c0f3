// Stand-in for Forge's mod loader (FML 1.7.10): loads the @Mod class and runs one client player with its server twin.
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
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import org.apache.logging.log4j.LogManager;

/**
 * Single player in one JVM, physical side CLIENT. boot() once; newPlayers() for fresh worlds and twins; then drive
 * the game with tick(), renderFrame(partial) and pressKey(key, down).
 */
public class Loader
{
	/** The @Mod class's own bytes name it so: classes are only loaded when they hold this. */
	private static final String MOD_DESCRIPTOR = "Lcpw/mods/fml/common/Mod;";

	public static File configDir = new File("target/run/config");
	public static Object mod;
	public static Mod modInfo;
	public static World serverWorld, clientWorld;
	public static EntityPlayerMP serverPlayer;
	public static EntityClientPlayerMP clientPlayer;
	private static boolean booted;

	/** Finds the @Mod class, runs its pre-init, init and post-init handlers, then makes the worlds and players. */
	public static void boot()
	{
		if (booted)
			return;
		booted = true;
		try
		{
			Class<?> cls = findModClass();
			modInfo = cls.getAnnotation(Mod.class);
			mod = cls.getDeclaredConstructor().newInstance();
			for (Field f : cls.getDeclaredFields())
			{
				if (f.isAnnotationPresent(Mod.Instance.class))
				{
					f.setAccessible(true);
					f.set(mod, mod);
				}
			}
			FMLCommonHandler.instance().activeModName = modInfo.name().isEmpty() ? modInfo.modid() : modInfo.name();
			try
			{
				runHandlers(new FMLPreInitializationEvent(new File(configDir, modInfo.modid() + ".cfg"), LogManager.getLogger(modInfo.modid())));
				runHandlers(new FMLInitializationEvent());
				runHandlers(new FMLPostInitializationEvent());
			}
			finally
			{
				FMLCommonHandler.instance().activeModName = null;
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot load the mod", e);
		}
		newPlayers();
	}

	/** Fresh server and client worlds with a fresh server player and its client twin; the server player logs in. */
	public static void newPlayers()
	{
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");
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
		onServer(new Runnable()
		{
			public void run()
			{
				FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
			}
		});
	}

	/** Runs server work: getEffectiveSide() is SERVER meanwhile. */
	public static void onServer(Runnable work)
	{
		FMLCommonHandler fml = FMLCommonHandler.instance();
		Side before = fml.effectiveSide;
		fml.effectiveSide = Side.SERVER;
		try
		{
			work.run();
		}
		finally
		{
			fml.effectiveSide = before;
		}
	}

	/** One game tick: client tick START, the server's tick (player tick START, entities, END), inventory sync, sounds, client tick END. */
	public static void tick()
	{
		final EventBus bus = FMLCommonHandler.instance().bus();
		bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		onServer(new Runnable()
		{
			public void run()
			{
				bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, serverPlayer));
				serverWorld.func_72939_s();
				bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, serverPlayer));
			}
		});
		copy(serverPlayer.field_71071_by.field_70462_a, clientPlayer.field_71071_by.field_70462_a);
		copy(serverPlayer.field_71071_by.field_70460_b, clientPlayer.field_71071_by.field_70460_b);
		clientPlayer.field_71071_by.field_70461_c = serverPlayer.field_71071_by.field_70461_c;
		Minecraft.func_71410_x().func_147118_V().func_73660_a();
		bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private static void copy(ItemStack[] from, ItemStack[] to)
	{
		for (int i = 0; i < from.length; i++)
			to[i] = from[i] == null ? null : from[i].func_77946_l();
	}

	/** One frame (the font's drawn strings start empty): render tick START, RenderWorldLastEvent, the overlay events, render tick END. */
	public static void renderFrame(float partial)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EventBus bus = FMLCommonHandler.instance().bus();
		mc.field_71466_p.drawnStrings.clear();
		bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partial));
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partial));
		RenderGameOverlayEvent overlay = new RenderGameOverlayEvent(partial, new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d));
		if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(overlay, RenderGameOverlayEvent.ElementType.ALL)))
		{
			for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
				if (type != RenderGameOverlayEvent.ElementType.ALL && !MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(overlay, type)))
					MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(overlay, type));
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(overlay, RenderGameOverlayEvent.ElementType.ALL));
		}
		bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partial));
	}

	/** Sets the key's state as the keyboard would; a press also counts for isPressed and posts KeyInputEvent. */
	public static void pressKey(KeyBinding key, boolean down)
	{
		KeyBinding.func_74510_a(key.func_151463_i(), down);
		if (down)
		{
			KeyBinding.func_74507_a(key.func_151463_i());
			FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		}
	}

	private static void runHandlers(Object event) throws IllegalAccessException
	{
		for (Method m : mod.getClass().getDeclaredMethods())
		{
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
			{
				m.setAccessible(true);
				try
				{
					m.invoke(Modifier.isStatic(m.getModifiers()) ? null : mod, event);
				}
				catch (InvocationTargetException e)
				{
					if (e.getCause() instanceof RuntimeException)
						throw (RuntimeException)e.getCause();
					if (e.getCause() instanceof Error)
						throw (Error)e.getCause();
					throw new RuntimeException(e.getCause());
				}
			}
		}
	}

	/** Scans the class path's directories and jars for a class annotated @Mod (loaded without initializing). */
	private static Class<?> findModClass() throws ReflectiveOperationException
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Set<File> roots = new LinkedHashSet<File>();
		try
		{
			for (URL url : Collections.list(loader.getResources("")))
				if ("file".equals(url.getProtocol()))
					roots.add(new File(url.toURI()));
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
				roots.add(new File(entry).getAbsoluteFile());
			for (File root : roots)
			{
				List<String> names = new ArrayList<String>();
				if (root.isDirectory())
				{
					try (Stream<Path> files = Files.walk(root.toPath()))
					{
						for (Path p : (Iterable<Path>)files::iterator)
							if (p.toString().endsWith(".class") && holdsMod(Files.readAllBytes(p)))
								names.add(root.toPath().relativize(p).toString().replace(File.separatorChar, '/'));
					}
				}
				else if (root.getName().endsWith(".jar") && root.isFile())
				{
					try (JarFile jar = new JarFile(root))
					{
						for (JarEntry e : Collections.list(jar.entries()))
						{
							if (e.getName().endsWith(".class"))
							{
								try (InputStream in = jar.getInputStream(e))
								{
									if (holdsMod(readAll(in)))
										names.add(e.getName());
								}
							}
						}
					}
				}
				for (String name : names)
				{
					Class<?> cls = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
					if (cls.isAnnotationPresent(Mod.class))
						return cls;
				}
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException("Cannot scan the class path", e);
		}
		throw new ClassNotFoundException("No @Mod class on the class path");
	}

	private static boolean holdsMod(byte[] bytes)
	{
		return new String(bytes, StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
	}

	private static byte[] readAll(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; )
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	/** Boots and prints what the mod registered. */
	public static void main(String[] args)
	{
		boot();
		System.out.println("Loaded " + modInfo.name() + " (" + modInfo.modid() + " " + modInfo.version() + ") from " + mod.getClass().getName());
		print("Items", GameRegistry.items);
		print("Blocks", GameRegistry.blocks);
		print("Tile entities", GameRegistry.tileEntities);
		print("Entities", EntityRegistry.entities);
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
		{
			Map<Integer, String> packets = new LinkedHashMap<Integer, String>();
			for (Map.Entry<Integer, Class<? extends IMessage>> e : channel.messages.entrySet())
				packets.put(e.getKey(), e.getValue().getName() + (channel.handlers.get(Side.SERVER).containsKey(e.getValue()) ? " -> server" : " -> client"));
			print("Packets on channel " + channel.channelName, packets);
		}
		print("Handlers on the FML bus", FMLCommonHandler.instance().bus().targets);
		print("Handlers on the Forge bus", MinecraftForge.EVENT_BUS.targets);
		Map<String, Integer> keys = new LinkedHashMap<String, Integer>();
		for (KeyBinding key : ClientRegistry.keyBindings)
			keys.put(key.func_151464_g(), key.func_151463_i());
		print("Key bindings", keys);
		print("Entity renderers", RenderingRegistry.entityRenderers);
		print("Tile entity renderers", ClientRegistry.tileEntityRenderers);
		System.out.println("Players: " + serverPlayer.getClass().getName() + " and its client twin " + clientPlayer.getClass().getName());
	}

	private static void print(String title, Map<?, ?> map)
	{
		System.out.println(title + " (" + map.size() + "):");
		for (Map.Entry<?, ?> e : map.entrySet())
			System.out.println("  " + name(e.getKey()) + " : " + name(e.getValue()));
	}

	private static void print(String title, List<?> list)
	{
		System.out.println(title + " (" + list.size() + "):");
		for (Object o : list)
			System.out.println("  " + name(o));
	}

	private static String name(Object o)
	{
		if (o instanceof Class)
			return ((Class<?>)o).getName();
		return o instanceof String || o instanceof Number ? o.toString() : o.getClass().getName();
	}
}
