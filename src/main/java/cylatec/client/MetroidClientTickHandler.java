/*
 * Client-side per-frame and per-tick logic for a player's beam weapon, visors and morph state. On
 * each render frame it can lower the morphed player's position for drawing and put it back
 * afterwards, and it draws a radial wheel for choosing a beam or visor, applying the choice when
 * the wheel closes. On each client tick it swaps shaders when the visor changes, aims the camera
 * at a lock-on target, overrides the world's brightness for some visors, and runs a firing state
 * machine that sends packets to the server. Input and firing state lives in static fields shared
 * by the tick methods and the static fireMissile entry point. START phases read keys into these
 * fields and END phases use them, so fire is read before handleBeamUpdate runs in the same tick.
 */
package cylatec.client;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.PostProcessorRegistry;
import extendedshaders.api.ShaderRegistry;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.api.BeamType;
import cylatec.api.ILockable;
import cylatec.api.Type;
import cylatec.api.VisorType;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockType;
import cylatec.api.data.Visors;
import cylatec.api.event.VisorChangedEvent;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.audio.LoopedPlayer;
import cylatec.client.audio.LoopingSounds;
import cylatec.client.audio.MovingSoundVisor;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.server.MetroidBeamFirePacket;
import cylatec.networking.server.MetroidBeamPacket;
import cylatec.networking.server.MetroidClientDataPacket;
import cylatec.networking.server.MetroidComboFirePacket;
import cylatec.networking.server.MetroidDownPacket;
import cylatec.networking.server.MetroidLockPacket;
import cylatec.networking.server.MetroidMissileFirePacket;
import cylatec.networking.server.MetroidPhazonChangePacket;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * FML tick events drive the instance methods. The per-frame state that START and END of one frame
 * must share (eyeHeight, sneak) is held on the instance, and everything else is static.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientTickHandler extends MetroidTickHandler
{
	/**
	 * Records that the brightness table was overwritten, so that it is rebuilt only once, on the
	 * first tick after leaving a bright visor.
	 */
	private static boolean night = false;
	/**
	 * Fractional missile cost built up during continuous combo fire. Only whole missiles are taken
	 * from the item, and the remainder carries over.
	 */
	public static float usemissile = 0;

	/**
	 * Looping sound played while a charge is held. handleBeamUpdate ends it on any tick in which
	 * it did not set charging.
	 */
	public static LoopedPlayer beamS;
	
	/**
	 * Beam type held on the previous tick, or null when no beam was held. A mismatch resets all
	 * charge and combo state.
	 */
	private static BeamType prevMode;

	/**
	 * Cursor offset in screen pixels from the centre, built from raw mouse deltas while the wheel
	 * is open. Positive y points down, matching the wheel's projection.
	 */
	public static int mx = 0;
	public static int my = 0;
	/**
	 * Set at render START when a wheel is requested this frame. Together with prevShow it tells
	 * apart the frames where the wheel opens, stays open or closes.
	 */
	private static boolean show = false;
	private static boolean prevShow = false;
	/**
	 * Picks the wheel type: true lists beam types and false lists visor types.
	 */
	private static boolean beam = false;
	
	/**
	 * Charge threshold in ticks. beamUse above this counts as a charged shot, and beamUse minus
	 * this is reported to the server every tick.
	 */
	public static final int ticksToCharge = 10;
	/**
	 * fire and select read opposite mouse keys, and ClientProxy.beamSwap decides which key is
	 * which.
	 */
	public static boolean fire = false;
	public static boolean select = false;
	/**
	 * Lets charging continue during the cooldown of the shot that began the current press. It is
	 * cleared once fire is released and the cooldown has run out.
	 */
	public static boolean canCharge = false;
	/**
	 * Ticks that fire has been held, 0 when idle and capped at 50. fireMissile reads it to choose
	 * between a plain missile and a charge combo.
	 */
	public static byte beamUse = 0;
	/**
	 * Ticks left before another shot. It is a byte, so frozen decay clamps it at zero instead of
	 * letting it go negative.
	 */
	public static byte cooldown = 0;
	/**
	 * True while a continuous charge combo is firing. It skips the normal charge logic and drains
	 * missiles each tick.
	 */
	public static boolean held = false;
	/**
	 * Sneak flag saved at render START and restored at END while morphed.
	 */
	public boolean sneak;
	
	public static int ticks = 0;

	public static BeamType prevType = null;

	public static float partial = 0.0F;
	
	/**
	 * Eye height saved before morph rendering replaces it with the default. ySize is how far the
	 * morphed player is lowered.
	 */
	protected float eyeHeight;
    protected float ySize = 1.125F;
	
	@SubscribeEvent
	public void renderTick(TickEvent.RenderTickEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		
		// Without a loaded world there is no player state to adjust or draw.
		if (mc.field_71441_e == null)
        {
            return;
        }
		
		// START changes state before the world is drawn. END restores it and draws the wheel over
		// the finished frame.
		if (event.phase == TickEvent.Phase.START)
    	{
			partial = event.renderTickTime;
			show = false;
			// The wheel key is whichever mouse key does not fire, so a single key both opens the
			// beam wheel and confirms the pick on release.
			select = ClientProxy.beamSwap ? mc.field_71474_y.field_74313_G.func_151470_d() : mc.field_71474_y.field_74312_F.func_151470_d();
			
			if (MC3DataPlayer.get(player).morph)
	    	{
				// Lower the player into the morph ball while rendering
				eyeHeight = player.eyeHeight;
				// Current, previous and last-tick y are all lowered by the same amount, so the
				// interpolated render position drops by exactly ySize. Entity flag 1 is cleared
				// and its saved value is put back at END. Because morph is checked first, no wheel
				// opens while morphed.
				player.field_70137_T -= ySize;
		    	player.field_70167_r -= ySize;
		    	player.field_70163_u -= ySize;
		        player.eyeHeight = player.getDefaultEyeHeight();
		        sneak = player.func_70083_f(1);
		        player.func_70052_a(1, false);
	    	}
	    	else if (select && player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == MC3Items.beam)
	    	{
	    		beam = true;
	    		show = true;
	    	}
	    	else if (KeyBindingsMetroid.visorswitch.func_151470_d() && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3), player))
	    	{
	    		beam = false;
	    		show = true;
	    	}
			
			if (show)
			{
				// A freshly opened wheel starts with the cursor at the centre slot.
				if (!prevShow)
				{
					mx = 0;
					my = 0;
				}
				
				// Reading the raw deltas here uses them up. Subtracting DY turns the mouse's
				// upward y into this screen-down convention.
				mx += Mouse.getDX();
				my -= Mouse.getDY();
				
				// Keep the camera still while the selection wheel is open
				MouseHelper mouseHelper = mc.field_71417_B;
				mouseHelper.field_74375_b = 0;
				mouseHelper.field_74377_a = 0;
				
				// Copying the previous-tick rotations into the current ones leaves interpolation
				// with nothing to turn, so the view stays still.
				mc.field_71451_h.field_70759_as = mc.field_71451_h.field_70758_at;
				mc.field_71451_h.field_70177_z = mc.field_71451_h.field_70126_B;
				mc.field_71451_h.field_70125_A = mc.field_71451_h.field_70127_C;
			}
    	}
    	else
    	{
    		// These steps mirror START exactly. Any mismatch would leave the player shifted by
    		// ySize after every frame.
    		if (MC3DataPlayer.get(player).morph)
			{
	    		player.func_70052_a(1, sneak);
	    		player.field_70137_T += ySize;
		    	player.field_70167_r += ySize;
		    	player.field_70163_u += ySize;
		        player.eyeHeight = eyeHeight;
			}
    		else if (show || prevShow)
    		{
    			// Entry 0 is the centre slot and entries 1..types form the ring.
    			Type[] list = beam ? BeamType.getTypeArray() : VisorType.getTypeArray();
    			final int types = (beam ? BeamType.getTypes() : VisorType.getTypes()) - 1;
    			
    			// The cursor is clamped to 80% of half the smaller screen side. On a 1920×1080
    			// screen, size is 540 and the limit is 432, so a cursor at (600, 0) becomes (432,
    			// 0).
    			double r = Math.sqrt(mx * mx + my * my);
    			double size = Math.min(mc.field_71443_c, mc.field_71440_d) * 0.5;
    			double dr = size * 0.8;
    			if (r > dr)
    			{
    				mx = (int) (mx * dr / r);
    				my = (int) (my * dr / r);
    				r = dr;
    			}
    			
    			// Inside the inner disc (radius 0.2·size, 108 px in that example) the centre slot
    			// 0 is chosen.
    			byte selected = 0;
    			if (types > 0 && r > size * 0.2)
    			{
    				// The cursor angle is measured clockwise from straight up, since y grows
    				// downward here, and is scaled to a slot number, wrapped into 1..types. With
    				// types = 4: up gives 1, right gives 1 + round(0.5·4·0.5) = 2, down gives 3, and
    				// left gives round(-1), which wraps to 4. With types = 1, down wraps to 1.
    				selected = (byte) (1 + Math.floorMod(Math.round(Math.atan2(mx, -my) * types * 0.5 / Math.PI), types));
    			}
    			
    			// A slot whose upgrade the player lacks turns into -1, meaning no choice. Then no
    			// icon is enlarged and closing the wheel does nothing.
    			if (beam)
    			{
    				ItemStack stack = player.func_70694_bm();
    				if (stack == null || stack.func_77973_b() != MC3Items.beam || !list[selected].hasUpgrade(player, MC3Items.beam, stack))
    				{
    					selected = -1;
    				}
    			}
    			else
    			{
    				ItemStack stack = player.func_82169_q(3);
    				if (!MetroidArmorHelper.isMetroidArmor(stack) || !list[selected].hasUpgrade(player, (IMetroidArmor) stack.func_77973_b(), stack))
    				{
    					selected = -1;
    				}
    			}
    			
    			if (show)
    			{
    				prevShow = true;
    				// When this game setting is set, the drawing is skipped, but the cursor and
    				// selection still update and closing still applies the pick.
    				if (!mc.field_71474_y.field_74319_N)
    				{
    					GL11.glEnable(GL11.GL_BLEND);
    					GL11.glBlendFunc(770, 771);
    					
    					GL11.glMatrixMode(GL11.GL_MODELVIEW);
    					GL11.glPushMatrix();
    					GL11.glLoadIdentity();
    					GL11.glMatrixMode(GL11.GL_PROJECTION);
    					GL11.glPushMatrix();
    					GL11.glLoadIdentity();
    					// This projection puts the origin at the screen centre in pixel units with
    					// y pointing down, so mx and my can be used directly as vertices.
    					GL11.glOrtho(-mc.field_71443_c * 0.5, mc.field_71443_c * 0.5, mc.field_71440_d * 0.5, -mc.field_71440_d * 0.5, -1, 1);
    					
    					final int NUM_PIZZA_SLICES = 100;
    					double zLev = 0.05;
    					
    					GL11.glDisable(GL11.GL_TEXTURE_2D);
    					GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.6F);
					    // A dark translucent disc is drawn with the clamp radius, then a white
					    // disc with the centre-zone radius. Both match the distances used in the
					    // selection math.
					    GL11.glBegin(GL11.GL_TRIANGLE_FAN);
					    GL11.glVertex3d(0, 0, zLev);
					    for (int i = NUM_PIZZA_SLICES; i >= 0; i--)
					    {
					        double angle = (Math.PI * 2 * i) / NUM_PIZZA_SLICES;
					        GL11.glVertex3d(-Math.sin(angle) * size * 0.8, Math.cos(angle) * size * 0.8, zLev);
					    }
					    GL11.glEnd();
					    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					    GL11.glBegin(GL11.GL_TRIANGLE_FAN);
					    GL11.glVertex3d(0, 0, zLev);
					    for (int i = NUM_PIZZA_SLICES; i >= 0; i--)
					    {
					        double angle = (Math.PI * 2 * i) / NUM_PIZZA_SLICES;
					        GL11.glVertex3d(-Math.sin(angle) * size * 0.2, Math.cos(angle) * size * 0.2, zLev);
					    }
					    GL11.glEnd();
					    
					    
					    GL11.glEnable(GL11.GL_TEXTURE_2D);
					    mc.field_71446_o.func_110577_a(list[0].getIcon(beam ? player.func_70694_bm() : null));
    					GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
					    // The selected icon is drawn as an 80-pixel square and the others as
					    // 64-pixel squares.
					    int off = selected == 0 ? 40 : 32;
					    GL11.glBegin(GL11.GL_QUADS);
					    GL11.glTexCoord2f(0, 0);
					    GL11.glVertex3d(-off, -off, zLev);
					    GL11.glTexCoord2f(0, 1);
					    GL11.glVertex3d(-off, off, zLev);
					    GL11.glTexCoord2f(1, 1);
					    GL11.glVertex3d(off, off, zLev);
					    GL11.glTexCoord2f(1, 0);
					    GL11.glVertex3d(off, -off, zLev);
					    GL11.glEnd();
					    
    					// Slot i+1 sits at angle 2πi/types clockwise from the top, at half of
    					// size. This matches the cursor-angle formula, so the icon under the
    					// cursor is the one selected.
    					for (int i = 0; i < types; i++)
    					{
    						off = selected == i + 1 ? 40 : 32;
    						double angle = (Math.PI * 2 * i) / types;
    						
    						boolean unlocked = false;
    						if (beam)
    						{
    		    				ItemStack stack = player.func_70694_bm();
    		    				if (stack != null && stack.func_77973_b() == MC3Items.beam && list[i + 1].hasUpgrade(player, MC3Items.beam, stack))
    		    				{
    		    					unlocked = true;
    		    				}
    		    			}
    		    			else
    		    			{
    		    				ItemStack stack = player.func_82169_q(3);
    		    				if (MetroidArmorHelper.isMetroidArmor(stack) && list[i + 1].hasUpgrade(player, (IMetroidArmor) stack.func_77973_b(), stack))
    		    				{
    		    					unlocked = true;
    		    				}
    		    			}

    						// Locked slots show a blank beam or visor icon in place of their own.
    						mc.field_71446_o.func_110577_a(unlocked ? list[i + 1].getIcon(beam ? player.func_70694_bm() : null) :
    							(beam ? MetroidClientEventHandler.blankbeam : MetroidClientEventHandler.blankvisor));
    						GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
    	        			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
    						double x = Math.sin(angle) * size * 0.5;
    						double y = -Math.cos(angle) * size * 0.5;
    						GL11.glBegin(GL11.GL_QUADS);
    	    			    GL11.glTexCoord2f(0, 0);
    	    			    GL11.glVertex3d(x - off, y - off, zLev);
    	    			    GL11.glTexCoord2f(0, 1);
    	    			    GL11.glVertex3d(x - off, y + off, zLev);
    	    			    GL11.glTexCoord2f(1, 1);
    	    			    GL11.glVertex3d(x + off, y + off, zLev);
    	    			    GL11.glTexCoord2f(1, 0);
    	    			    GL11.glVertex3d(x + off, y - off, zLev);
    	    			    GL11.glEnd();
    					}
    					
    					// The cursor is a 32-pixel square centred on (mx, my).
    					mc.field_71446_o.func_110577_a(new ResourceLocation("mc3", "textures/gui/cursor.png"));
    					GL11.glBegin(GL11.GL_QUADS);
    				    GL11.glTexCoord2f(0, 0);
    				    GL11.glVertex3d(mx - 16, my - 16, zLev);
    				    GL11.glTexCoord2f(0, 1);
    				    GL11.glVertex3d(mx - 16, my + 16, zLev);
    				    GL11.glTexCoord2f(1, 1);
    				    GL11.glVertex3d(mx + 16, my + 16, zLev);
    				    GL11.glTexCoord2f(1, 0);
    				    GL11.glVertex3d(mx + 16, my - 16, zLev);
    				    GL11.glEnd();
    					
    					// The matrices are popped in reverse order of the pushes. Depth mask,
    					// depth test and alpha test are left enabled for the rendering that
    					// follows.
    					GL11.glPopMatrix();
    					GL11.glMatrixMode(GL11.GL_MODELVIEW);
    					GL11.glPopMatrix();
    					GL11.glDepthMask(true);
    					GL11.glEnable(GL11.GL_DEPTH_TEST);
    					GL11.glEnable(GL11.GL_ALPHA_TEST);
    				}
    			}
    			else if (prevShow)
    			{
    				// The wheel closed this frame. The selected slot's upgrade is checked again
    				// before the choice is acted on.
    				prevShow = false;
    				
    				if (selected != -1)
    				{
	    				if (beam)
	    				{
		    				ItemStack stack = player.func_70694_bm();
		    				// Only a real change of beam is sent, and the server applies it.
		    				if (stack != null && stack.func_77973_b() == MC3Items.beam && list[selected].hasUpgrade(player, MC3Items.beam, stack) && Beam.getBeamType(stack).index != selected)
		    				{
		    					Main.network.sendToServer(new MetroidBeamPacket(BeamType.getType(selected).getID()));
		    				}
		    			}
		    			else
		    			{
		    				ItemStack stack = player.func_82169_q(3);
		    				VisorType type = VisorType.getType(selected);
		    				// The visor is changed locally. The next client tick START sees the
		    				// change against prevvisormode and swaps shaders. The centre visor
		    				// plays a different switch sound.
		    				if (type != null && MetroidClientEventHandler.visormode != type && MetroidArmorHelper.isMetroidArmor(stack) && list[selected].hasUpgrade(player, (IMetroidArmor) stack.func_77973_b(), stack))
		    				{
		    					MetroidClientEventHandler.visormode = type;
		    					if (selected == 0)
		    					{
		    						player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor2", 1.0F, 1.0F, false);
		    					}
		    					else
		    					{
		    						player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);
		    					}
		    				}
		    			}
    				}
    			}
    		}
    	}
		
		
		
		MC3DataPlayer data = MC3DataPlayer.get(player);
		if (data.frozen > 0 || data.lock != null)
		{
			// Discard mouse movement while frozen or locked on
			Mouse.getDX();
			Mouse.getDY();
			
			// Clearing these fields as well keeps any stored motion from turning the view, which
			// leaves aiming to the lock-on code.
			MouseHelper mouseHelper = mc.field_71417_B;
			mouseHelper.field_74375_b = 0;
			mouseHelper.field_74377_a = 0;
		}
	}
	
	
	
	@SideOnly(Side.CLIENT)
    @SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
	    EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

	    if (event.phase == TickEvent.Phase.START)
	    {
	    	// echoKey cycles through 0..39, one step per tick, and restarts from 0 whenever a
	    	// visor change goes through.
	    	MetroidClientEventHandler.echoKey = (MetroidClientEventHandler.echoKey + 1) % 40;
	    	
			fire = ClientProxy.beamSwap ? Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d() : Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d();
	    	
			MetroidClientEventHandler.checkVisorMode();
			
            // A visor change posts a cancelable VisorChangedEvent. If it is canceled the visor
            // reverts. Otherwise the old visor's shaders and post-processor are removed and the
            // new ones added. prevvisormode is updated only after a successful swap, so a change
            // is never applied twice.
            if (MetroidClientEventHandler.prevvisormode != MetroidClientEventHandler.visormode)
            {
            	if (MinecraftForge.EVENT_BUS.post(new VisorChangedEvent(MetroidClientEventHandler.visormode, MetroidClientEventHandler.prevvisormode)))
				{
					MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode;
				}
				else
				{
					if (MetroidClientEventHandler.prevvisormode.vertShader != null)
		                ShaderRegistry.removeVertexShader(MetroidClientEventHandler.prevvisormode.vertShader);
		            if (MetroidClientEventHandler.prevvisormode.fragShader != null)
		                ShaderRegistry.removeFragmentShader(MetroidClientEventHandler.prevvisormode.fragShader);
		            if (MetroidClientEventHandler.prevvisormode.postProcessor != null)
		                PostProcessorRegistry.removePostProcessor(MetroidClientEventHandler.prevvisormode.postProcessor);
		            
		            if (MetroidClientEventHandler.visormode.vertShader != null)
		                ShaderRegistry.addVertexShader(MetroidClientEventHandler.visormode.vertShader);
		            if (MetroidClientEventHandler.visormode.fragShader != null)
		                ShaderRegistry.addFragmentShader(MetroidClientEventHandler.visormode.fragShader);
		            if (MetroidClientEventHandler.visormode.postProcessor != null)
		                PostProcessorRegistry.addPostProcessor(MetroidClientEventHandler.visormode.postProcessor);
		            
		            MetroidClientEventHandler.prevvisormode = MetroidClientEventHandler.visormode;
		            MetroidClientEventHandler.echoKey = 0;
				}
            }
            
            if (player != null)
            {
            	// The new visor's ambient sound starts only when no visor sound exists or the last
            	// one has finished.
            	if (MovingSoundVisor.sound == null || MovingSoundVisor.sound.func_147667_k())
            	{
            		if (MetroidClientEventHandler.visormode.sound != null)
            		{
            			Minecraft.func_71410_x().func_147118_V().func_147682_a(new MovingSoundVisor(MetroidClientEventHandler.visormode));
            		}
            	}
            	
            	if (player.field_70154_o instanceof EntityMetroidShip)
            	{
            		// While riding the ship, holding the morph key marks it to descend and tells
            		// the server, on every tick the key is held.
            		if (KeyBindingsMetroid.morphball.func_151470_d())
            		{
            			((EntityMetroidShip) player.field_70154_o).moveDown = true;
            			
            			Main.network.sendToServer(new MetroidDownPacket());
            		}
            	}
            }
            else
            {
            	// With no player, any visor sound still playing is stopped.
            	if (MovingSoundVisor.sound != null)
            	{
            		 MovingSoundVisor.sound.setDone();
            	}
            }
            
            LoopingSounds.update();
	    }
	    else if (event.phase == TickEvent.Phase.END)
	    {
	    	ticks++;
	    	
	    	// The beam update runs before lock-on aiming, and it runs even without a player.
	    	handleBeamUpdate(event, player);

		    if (player != null)
	    	{
	    		// Animation angles advance by 30° and 5° per tick and wrap at 360.
	    		MetroidClientEventHandler.screwAttackRot = (MetroidClientEventHandler.screwAttackRot + 30) % 360;
	    		MetroidClientEventHandler.boosterrot = (MetroidClientEventHandler.boosterrot + 5) % 360;
	    		MC3DataPlayer data = MC3DataPlayer.get(player);
	    		// A frozen player cannot keep a lock, so the server is asked to clear it.
	    		if (data.frozen > 0)
	    		{
	    			if (data.lock != null)
	    			{
	    				Main.network.sendToServer(new MetroidLockPacket(null));
	    			}
	    		}
	    		else
	    		{
	    			if (data.morph)
		    		{
		    			// Morph ball always forces the combat visor.
		    			MetroidClientEventHandler.visormode = Visors.combat;
		    		}
	    			
	    			LockOn lock = data.lock;
					if (data.lock != null)
					{
						boolean valid = false;
						double toX = 0;
		            	double toY = 0;
		            	double toZ = 0;

		            	// A block lock holds if the block or its tile entity accepts the lock
		            	// through ILockable, or if the tile is an IEnergyReceiver. The aim point
		            	// is the block's centre.
		            	if (lock.isBlock)
		            	{
		            		TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(lock.bX, lock.bY, lock.bZ);
		            		Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(lock.bX, lock.bY, lock.bZ);
		            		if (block instanceof ILockable)
		            		{
		            			valid = ((ILockable) block).onLock(player, MetroidClientEventHandler.visormode, false, lock.bX, lock.bY, lock.bZ) != LockType.NONE;
		            		}
		            		else if (tile instanceof ILockable)
	            			{
	            				valid = ((ILockable) tile).onLock(player, MetroidClientEventHandler.visormode, false, 0, 0, 0) != LockType.NONE;
	            			}
	            			else if (tile instanceof IEnergyReceiver)
	            			{
	            				valid = true;
	            			}
	            			
	            			if (valid)
	            			{
	            				toX = lock.bX + 0.5 - player.field_70165_t;
	        	            	toY = lock.bY + 0.5 - player.field_70163_u - player.func_70047_e();
	        	            	toZ = lock.bZ + 0.5 - player.field_70161_v;
	            			}
		            	}
		            	else if (!lock.entity.field_70128_L && (!lock.entity.func_82165_m(Potion.field_76441_p.field_76415_H) || MetroidClientEventHandler.visormode == Visors.thermal) &&
		            		(player.func_70685_l(lock.entity) || MetroidClientEventHandler.visormode == Visors.thermal))
		            	{
		            		// An entity lock holds only while the target is alive and visible. The
		            		// potion check and the line-of-sight check are both waived in the
		            		// thermal visor. The aim point is eye to eye.
		            		toX = lock.entity.field_70165_t - player.field_70165_t;
		                	toY = lock.entity.field_70163_u + lock.entity.func_70047_e() - player.field_70163_u - player.func_70047_e();
		                	toZ = lock.entity.field_70161_v - player.field_70161_v;
		                	valid = true;
		            	}
		            	
		            	// Drop the lock beyond 50 blocks
		            	if (valid && toX * toX + toY * toY + toZ * toZ > 2500)
		            	{
		            		valid = false;
		            	}
		            	
		            	if (valid)
		            	{
		            		// For a target straight along +Z, toX is 0 and yaw is 0°. For one
		            		// along -X, yaw is atan2(1, 0) = 90°. Pitch is positive when the
		            		// target is below: toY = -1 with horizontal distance 1 gives 45°.
		            		player.field_70177_z = (float) Math.toDegrees(Math.atan2(-toX, toZ));
			            	player.field_70125_A = (float) Math.toDegrees(Math.atan2(-toY, Math.sqrt(toX * toX + toZ * toZ)));
		            	}
		            	else
		            	{
		            		// A lost, invisible, unlockable or too-distant target releases the
		            		// lock through the server.
		            		Main.network.sendToServer(new MetroidLockPacket(null));
		            	}
					}
	    		}
	    		
				// These visors force full brightness every tick. The night flag makes sure the
				// table is rebuilt only once after leaving them.
				if (MetroidClientEventHandler.visormode == Visors.night || MetroidClientEventHandler.visormode == Visors.thermal ||
						MetroidClientEventHandler.visormode == Visors.xray || MetroidClientEventHandler.visormode == Visors.dark || MetroidClientEventHandler.visormode == Visors.echo)
				{
					enableNightVision();
					night = true;
				}
				else
				{
					if (night)
					{
						disableNightVision();
						night = false;
					}
				}
	    	}
	    	else
	    	{
	    		// With no player, the tracked sound list is cleared.
	    		MetroidClientEventHandler.sounds.clear();
	    	}
	    }
	}

	/**
	 * The beam state machine runs once per tick. A first press with beamUse 0 fires at once and
	 * sets canCharge. With the charge upgrade, holding then raises beamUse, the loop sound starts
	 * at 10, and releasing above 10 fires a charged shot. Without the upgrade beamUse stays at 1,
	 * so each press fires once. Each tick ends by reporting the charge level.
	 */
	public void handleBeamUpdate(TickEvent.ClientTickEvent event, EntityPlayer player)
	{
		BeamType beamMode = null;
		ItemStack beamStack = null;
		boolean charging = false;
		
		if (player != null)
    	{
    		MC3DataPlayer data = MC3DataPlayer.get(player);
    		if (data.frozen > 0)
    		{
    			beamUse = 0;
    			held = false;
    			usemissile = 0;
    			// Frozen players lose cooldown five times as fast: 3 becomes -2, which is clamped
    			// to 0.
    			cooldown -= 5;
    			if (cooldown < 0)
    			{
    				cooldown = 0;
    			}
    		}
    		else
    		{
    			if (cooldown > 0)
    			{
    				cooldown--;
    			}
    			
				ItemStack item = player.func_70694_bm();
				if (item != null && item.func_77973_b() == MC3Items.beam)
				{
					beamMode = Beam.getBeamType(item);
					beamStack = item;
					// Switching beam types, or drawing the beam after holding something else,
					// resets charge and combo state, and no fire input is handled that tick.
					if (beamMode != prevMode)
					{
						beamUse = 0;
						held = false;
						usemissile = 0;
					}
					else if (fire)
					{
						// While morphed, fire drops bombs at most once every 5 ticks and needs the
						// bombs upgrade.
						if (data.morph)
						{
							held = false;
							usemissile = 0;
							beamUse = 0;
							if (cooldown <= 0 && MC3Items.beam.hasUpgrade(item, "bombs", player))
							{
								Main.network.sendToServer(new MetroidBeamFirePacket());
								cooldown = 5;
							}
						}
						else if (Beam.getPhazon(item) && cooldown <= 0)
						{
							// Phazon mode fires every tick with no charging.
							beamUse = 0;
							Main.network.sendToServer(new MetroidBeamFirePacket());
							cooldown = 1;
						}
						else if (Beam.getHyper(item) && cooldown <= 0)
						{
							// Hyper mode fires every 4 ticks and tells the server to take 0.05
							// phazon per shot.
							beamUse = 0;
							Main.network.sendToServer(new MetroidBeamFirePacket());
							cooldown = 4;
							Main.network.sendToServer(new MetroidPhazonChangePacket(-0.05F));
						}
						else if (held)
						{
							// Continuous combo fire sends a combo packet every tick with no
							// cooldown check. With a cost of 0.3 per tick, after four ticks
							// usemissile is 1.2, one missile is taken and 0.2 carries over. The
							// combo stops once missiles run out.
							BeamType mode = Beam.getBeamType(item);
							Main.network.sendToServer(new MetroidComboFirePacket());
							if (!player.field_71075_bZ.field_75098_d)
							{
								if ((usemissile += mode.getContinuousMissileUse()) >= 1.0F)
								{
									int used = -MathHelper.func_76141_d(usemissile);
									Beam.changeMissiles(item, used);
									usemissile += used;
									if (Beam.getMissiles(item) <= 0)
									{
										held = false;
									}
								}
							}
							cooldown = mode.fireComboCooldown();
						}
						else if (cooldown <= 0 || canCharge)
						{
							// This branch runs once the cooldown is over, or during the cooldown
							// of the press's first shot while canCharge is set.
							BeamType type = Beam.getBeamType(item);
							if (beamUse == 0)
							{
								if (cooldown <= 0)
								{
									Main.network.sendToServer(new MetroidBeamFirePacket());
									cooldown = type.fireCooldown();
									canCharge = true;
								}
							}
							else if (beamUse >= ticksToCharge)
							{
								charging = true;
								// The loop sound starts only on the exact tick the threshold is
								// reached, replacing any leftover sound.
								if (beamUse == ticksToCharge)
								{
									if (beamS != null)
									{
										beamS.end();
										beamS = null;
									}
									
									String sound = type.getSound(item);
									if (sound != null)
									{
										beamS = LoopingSounds.playSound(sound);
										beamS.volume = 0.25F;
									}
								}
							}
							// With the upgrade, beamUse stops rising at 50. Without it, beamUse is
							// held at 1, below the threshold.
							if (beamUse < 50)
							{
								if (MC3Items.beam.hasUpgrade(item, "chargebeam", player))
								{
									beamUse++;
								}
								else
								{
									beamUse = 1;
								}
							}
						}
					}
					else if (held)
					{
						// Letting go of a continuous combo ends it with a 30-tick cooldown.
						held = false;
						cooldown = 30;
					}
					else if (beamUse > 0 && !data.morph && cooldown <= 0)
					{
						/** Charged up! */
						if (beamUse > ticksToCharge)
						{
							// The check is strictly greater, so a charged shot needs beamUse of at
							// least 11. A shorter release just clears the count.
							Main.network.sendToServer(new MetroidBeamFirePacket());
							cooldown = Beam.getBeamType(item).fireChargedCooldown();
						}
						beamUse = 0;
					}
					else
					{
						beamUse = 0;
					}
				}
				else
				{
					beamUse = 0;
					held = false;
					usemissile = 0;
				}
    		}
			
			if (!fire && cooldown <= 0)
			{
				canCharge = false;
			}
    	}
		
		// Sent every tick: idle gives -10 and a full charge gives 40.
		Main.network.sendToServer(new MetroidClientDataPacket((byte) (beamUse - ticksToCharge)));
		
		if (!charging && beamS != null)
		{
			beamS.end();
			beamS = null;
		}
		
		// Saved for the next tick's comparison. It is null when no beam is held, so drawing the
		// beam resets state.
		prevMode = beamMode;
	}
	
	/**
	 * Decides a secondary shot locally from the shared cooldown and beamUse, takes the ammo from
	 * the stack and sends a missile packet. In morph it is a power bomb with a 60-tick cooldown.
	 * With beamUse below 10 it is a missile with a 20-tick cooldown. With beamUse of 45 or more it
	 * is a charge combo. Between 10 and 44 nothing happens. Creative mode skips both the ammo
	 * checks and the ammo deductions.
	 */
	@SideOnly(Side.CLIENT)
	public static void fireMissile()
	{
		if (cooldown > 0)
		{
			return;
		}
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3DataPlayer data = MC3DataPlayer.get(player);
		ItemStack stack = player.func_70694_bm();
		if (stack != null && stack.func_77973_b() == MC3Items.beam)
		{
			if (cooldown <= 0)
			{
				if (!held)
				{
					MetroidMissileFirePacket packet = null;
					if (data.morph)
					{
						if (MC3Items.beam.hasUpgrade(stack, "powerbomb", player))
						{
							if (Beam.getPowerBombs(stack) >= 1 || player.field_71075_bZ.field_75098_d)
							{
								Main.network.sendToServer(new MetroidMissileFirePacket());
								if (!player.field_71075_bZ.field_75098_d)
								{
									Beam.changePowerBombs(stack, -1);
								}
								cooldown = 60;
							}
						}
					}
					else
					{
						if (beamUse < ticksToCharge)
						{
							if (MC3Items.beam.hasUpgrade(stack, "missile", player))
							{
								if (Beam.getMissiles(stack) >= 1 || player.field_71075_bZ.field_75098_d)
								{
									packet = new MetroidMissileFirePacket();
									if (!player.field_71075_bZ.field_75098_d)
									{
										Beam.changeMissiles(stack, -1);
									}
									cooldown = 20;
									// Clearing beamUse stops the fire-key release from firing a
									// charged shot after the missile.
									beamUse = 0;
									// A hyper missile also costs 0.25 phazon on the server.
									if (Beam.getHyper(stack) && MC3Items.beam.hasUpgrade(stack, "hypermissile", player))
									{
										Main.network.sendToServer(new MetroidPhazonChangePacket(-0.25F));
									}
								}
							}
						}
						else if (beamUse >= 45)
						{
							// The combo costs getMissileUse missiles at once. If the beam type
							// supports it, held is set, and handleBeamUpdate then keeps firing and
							// draining missiles while fire stays down.
							BeamType mode = Beam.getBeamType(stack);
							if (mode.hasChargeCombo(player, stack))
							{
								if (player.field_71075_bZ.field_75098_d || Beam.getMissiles(stack) >= mode.getMissileUse())
								{
									/** Enable constant firing */
									if (mode.canContinuousFireCombo())
									{
										held = true;
									}
									Main.network.sendToServer(new MetroidMissileFirePacket());
									if (!player.field_71075_bZ.field_75098_d)
									{
										Beam.changeMissiles(stack, -mode.getMissileUse());
									}
									cooldown = mode.fireComboCooldown();
									beamUse = 0;
								}
							}
						}
					}
					// The plain missile packet is sent only after the stack has been updated.
					if (packet != null)
					{
						Main.network.sendToServer(packet);
					}
				}
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void enableNightVision()
	{
	    // Setting every entry of the provider's light brightness table to 1 makes all light levels
	    // draw at full brightness.
	    float[] brightness = Minecraft.func_71410_x().field_71441_e.field_73011_w.field_76573_f;
	    for (int i = 0; i < brightness.length; i++)
	    {
	        brightness[i] = 1.0F;
	    }
	}

	@SideOnly(Side.CLIENT)
	public void disableNightVision()
	{
	    // Re-registering the world with its provider rebuilds the brightness table that
	    // enableNightVision overwrote.
	    if (Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71441_e.field_73011_w != null)
	    	Minecraft.func_71410_x().field_71441_e.field_73011_w.func_76558_a(Minecraft.func_71410_x().field_71441_e);
	}
}
