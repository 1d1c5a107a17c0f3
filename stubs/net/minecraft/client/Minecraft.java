// Stand-in for Minecraft (Minecraft 1.7.10): the client singleton.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MouseHelper;
import net.minecraft.world.World;

public class Minecraft
{
	/**
	 * Built once when the class loads, with no player or world; the game builds its Minecraft at
	 * startup.
	 */
	private static final Minecraft theMinecraft = new Minecraft();

	public EntityClientPlayerMP field_71439_g;
	public World field_71441_e;
	public EntityLivingBase field_71451_h;
	public GameSettings field_71474_y = new GameSettings();
	public TextureManager field_71446_o = new TextureManager();
	public MouseHelper field_71417_B = new MouseHelper();
	public RenderGlobal field_71438_f = new RenderGlobal();
	public FontRenderer field_71466_p = new FontRenderer();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	private final SoundHandler mcSoundHandler = new SoundHandler();

	private Minecraft()
	{
	}

	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	public SoundHandler func_147118_V()
	{
		return mcSoundHandler;
	}
}
