/*
 * Keeps the client's visor state and per-frame render data, and hooks two render events. After the
 * world is drawn, temperatureSurroundings is reset to zero and the active visor draws its extras;
 * after the overlay is drawn, the visor's HUD is shown when the worn helmet allows it.
 * checkVisorMode drops back to the combat visor when the helmet no longer supports the current
 * one. ThermalAccess lets one block type be rendered in isolation.
 */
package cylatec.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import cylatec.api.VisorType;
import cylatec.api.data.Visors;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.audio.LoopedPlayer;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

@SideOnly(Side.CLIENT)
public class MetroidClientEventHandler
{
	/**
	 * The visor on now, and the one whose shaders are in place. They differ for one tick after a
	 * change, until the client tick handler posts VisorChangedEvent.
	 */
	public static VisorType visormode = Visors.combat;
	public static VisorType prevvisormode = Visors.combat;
	/**
	 * Counts 0..39 for the echo visor's pulse.
	 */
	public static int echoKey = 0;
	public static float screwAttackRot = 0;
	public static float boosterrot = 0;
	/**
	 * Icons for the wheel slots whose upgrade is missing.
	 */
	public static ResourceLocation blankbeam = new ResourceLocation("mc3", "textures/gui/beams/blank.png");
	public static ResourceLocation blankvisor = new ResourceLocation("mc3", "textures/gui/visors/blank.png");
	/**
	 * The looping sounds playing now, kept by LoopingSounds.
	 */
	public static final List<LoopedPlayer> sounds = new ArrayList<LoopedPlayer>();
	/**
	 * Uniform location of the thermal shaders' temperature; -1 until looked up.
	 */
	public static int temperatureObject = -1;
	/**
	 * The heat felt from the hot blocks nearby, set again each frame by the thermal visor.
	 */
	public static float temperatureSurroundings = 0;
	/**
	 * One shared instance whose toDetect is changed per block type, so it must be set before each
	 * use.
	 */
	public static final ThermalAccess thermalAccess = new ThermalAccess();

	/**
	 * Falls back to the combat visor when the worn helmet no longer allows the visor on.
	 */
	public static void checkVisorMode()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// Slot 3 is read as the helmet here and in onRenderOverlay; with no player the stack is
		// null and the check below falls back to combat.
		ItemStack stack = player == null ? null : player.func_82169_q(3);
		// Short-circuiting keeps the cast and hasUpgrade from running on a null or non-armor
		// stack.
		if (!MetroidArmorHelper.isMetroidArmor(stack) || !visormode.hasUpgrade(player, (IMetroidArmor) stack.func_77973_b(), stack))
		{
			visormode = Visors.combat;
		}
	}

	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event)
	{
		// Reset before the visor draws, so the value holds only heat found this frame; the thermal
		// HUD reads it when the overlay is drawn.
		temperatureSurroundings = 0;
		visormode.onRenderWorld(event);
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		ItemStack stack = player.func_82169_q(3);
		// Only the ALL element's post event draws, so the HUD appears once per frame rather than
		// once per overlay element; visors with no HUD leave hud null.
		if (event.type == RenderGameOverlayEvent.ElementType.ALL && visormode.hud != null && MetroidArmorHelper.isMetroidArmor(stack) && ((IMetroidArmor) stack.func_77973_b()).canShowHUD(stack, player))
		{
			visormode.hud.render(event.resolution.func_78326_a(), event.resolution.func_78328_b(), event.partialTicks);
		}
	}

	/**
	 * The client world with every block but toDetect left out, so a block drawn through it shows
	 * all its faces.
	 */
	public static class ThermalAccess implements IBlockAccess
	{
		/**
		 * The one block type left visible; compared by identity, so every metadata variant of it
		 * shows.
		 */
		public Block toDetect;

		private static World world()
		{
			// The world is fetched on every call rather than stored, so the view follows whichever
			// world the client holds.
			return Minecraft.func_71410_x().field_71441_e;
		}

		private boolean shows(int x, int y, int z)
		{
			return world().func_147439_a(x, y, z) == toDetect;
		}

		@Override
		public Block func_147439_a(int x, int y, int z)
		{
			// Every other position reads as air, so faces of the detected block that touch other
			// block types are drawn.
			return shows(x, y, z) ? toDetect : Blocks.field_150350_a;
		}

		@Override
		public TileEntity func_147438_o(int x, int y, int z)
		{
			return shows(x, y, z) ? world().func_147438_o(x, y, z) : null;
		}

		@Override
		public int func_72805_g(int x, int y, int z)
		{
			// Hidden positions report metadata 0.
			return shows(x, y, z) ? world().func_72805_g(x, y, z) : 0;
		}

		@Override
		public boolean func_147437_c(int x, int y, int z)
		{
			// The inverse of shows, so air checks agree with func_147439_a.
			return !shows(x, y, z);
		}
	}
}
