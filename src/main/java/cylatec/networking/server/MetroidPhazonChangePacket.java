/*
 * Applies a phazon change sent from the client to the player's MC3DataPlayer, carried as a single
 * float.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidPhazonChangePacket extends ServerPacket {
	
	private float change;
	
    public MetroidPhazonChangePacket()
    {}

    public MetroidPhazonChangePacket(float val)
    {
    	change = val;
    }
    
    public void fromBytes(ByteBuf buf)
    {
    	change = buf.readFloat();
    }

    public void toBytes(ByteBuf buf)
    {
        buf.writeFloat(change);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player)
    {
        // Zero and positive values are dropped, so +0.2 leaves phazon unchanged while -0.2 lowers
        // it by 0.2.
        MC3DataPlayer data = MC3DataPlayer.get(player);
        // The client only ever spends phazon
        if (data != null && change < 0.0F)
        	data.phazon += change;
    }

    public static class Handler extends ServerPacket.Handler<MetroidPhazonChangePacket>
    {}
}
