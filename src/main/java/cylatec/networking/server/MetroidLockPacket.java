/*
 * Sends the player's lock-on target to the server, either a living entity by its ID or a block
 * position. The client constructors set the local lock at once, and the server handler rebuilds a
 * LockOn from the sent fields. The wire format starts with locktype, then one int ID when it is
 * true or three coordinate ints when it is false. fromBytes must read in the same order that
 * toBytes writes.
 */
package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.data.LockOn;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidLockPacket extends ServerPacket {

	private boolean locktype;
	/**
	 * Only the fields chosen by locktype are sent, and the others stay 0.
	 */
	private int id = 0, lockx = 0, locky = 0, lockz = 0;
	
	public MetroidLockPacket()
	{}
	
	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(EntityLivingBase lock)
	{
		this.locktype = true;
		final MC3DataPlayer data = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
		if (lock == null)
		{
			// -1 marks a cleared lock, and the server treats any negative ID as clear.
			this.id = -1;
			data.lock = null;
		}
		else 
		{
			this.id = lock.func_145782_y();
			data.lock = new LockOn(lock);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(int x, int y, int z)
	{
		this.locktype = false;
		this.lockx = x;
		this.locky = y;
		this.lockz = z;
		final MC3DataPlayer data = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
		data.lock = new LockOn(x, y, z);
	}
	
	public void fromBytes(ByteBuf buf)
	{
		this.locktype = buf.readBoolean();
		if (this.locktype)
			this.id = buf.readInt();
		else 
		{
			this.lockx = buf.readInt();
			this.locky = buf.readInt();
			this.lockz = buf.readInt();
		}
	}

	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(this.locktype);
		if (this.locktype)
			buf.writeInt(this.id);
		else 
		{
			buf.writeInt(this.lockx);
			buf.writeInt(this.locky);
			buf.writeInt(this.lockz);
		}	
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		final MC3DataPlayer data = MC3DataPlayer.get(player);
		if (this.locktype)
		{
			if (this.id < 0)
				data.lock = null;
			else 
			{
				// The ID is resolved in the player's own world. A missing or non-living entity
				// clears the lock rather than keeping the old one.
				Entity entity = player.field_70170_p.func_73045_a(this.id);
				if (entity instanceof EntityLivingBase)
					data.lock = new LockOn((EntityLivingBase) entity);
				else 
					data.lock = null;
			}
		}
		else 
			data.lock = new LockOn(this.lockx, this.locky, this.lockz);
	}
	
	public static class Handler extends ServerPacket.Handler<MetroidLockPacket>
	{}
}
