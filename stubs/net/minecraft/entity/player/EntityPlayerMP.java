// Stand-in for EntityPlayerMP (Minecraft 1.7.10): the server's player.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	public NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(World world, GameProfile profile)
	{
		super(world, profile);
		// Builds its own handler here, whereas in Minecraft the server assigns one when the player
		// logs in.
		field_71135_a = new NetHandlerPlayServer(this);
	}
}
