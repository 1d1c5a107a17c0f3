/*
 * Attaches an MC3DataPlayer to every player entity as it is constructed, so MC3DataPlayer.get
 * finds it from then on. On login it sends the player the block-registry packet.
 */
package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import cylatec.networking.client.MetroidBlockRegistryPacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Registered on both buses: player data on the Forge bus, the block-registry sync on FML's.
 */
public class MetroidEventHandler {
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		if(event.entity instanceof EntityPlayer) MC3DataPlayer.register((EntityPlayer)event.entity);
	}
	
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The cast holds because FML fires the logged-in event on the server, where players are
		// EntityPlayerMP.
		Main.network.sendTo(new MetroidBlockRegistryPacket(), (EntityPlayerMP)event.player);
	}
}
