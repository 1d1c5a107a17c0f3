/*
 * Carries two end points and a slack value from the client, and on the server spawns an EntityRope
 * between them. The client constructor takes the first point and the slack from ItemRope's statics
 * and the second point from its arguments; the seven doubles go out and come back in one fixed
 * order.
 */
package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityRope;
import cylatec.items.ItemRope;

import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidRopePacket extends ServerPacket {

	// The first point and the slack come from ItemRope's client-side statics, the second point from the click
	private double x1, y1, z1, x2, y2, z2, slack;

	public MetroidRopePacket()
	{}

	@SideOnly(Side.CLIENT)
	public MetroidRopePacket(double x, double y, double z)
	{
		// These statics are read once when the packet is built, so later changes to them do not
		// alter a packet already made.
		this.x1 = ItemRope.x;
		this.y1 = ItemRope.y;
		this.z1 = ItemRope.z;
		this.slack = ItemRope.slack;
		this.x2 = x;
		this.y2 = y;
		this.z2 = z;
	}

	public void fromBytes(ByteBuf buf)
	{
		// Seven doubles, 56 bytes, are read in the same order toBytes writes them: both points,
		// then the slack.
		this.x1 = buf.readDouble();
		this.y1 = buf.readDouble();
		this.z1 = buf.readDouble();
		this.x2 = buf.readDouble();
		this.y2 = buf.readDouble();
		this.z2 = buf.readDouble();
		this.slack = buf.readDouble();
	}

	public void toBytes(ByteBuf buf)
	{
		buf.writeDouble(this.x1);
		buf.writeDouble(this.y1);
		buf.writeDouble(this.z1);
		buf.writeDouble(this.x2);
		buf.writeDouble(this.y2);
		buf.writeDouble(this.z2);
		buf.writeDouble(this.slack);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		// One item is spent per finished rope, as on the client.
		if (!player.field_71075_bZ.field_75098_d)
			--player.func_70694_bm().field_77994_a;
		// The rope is built from the received values alone, without checking them against the
		// server's own state.
		player.field_70170_p.func_72838_d(new EntityRope(player.field_70170_p, this.x1, this.y1, this.z1, this.x2, this.y2, this.z2, this.slack));
	}

	public static class Handler extends ServerPacket.Handler<MetroidRopePacket>
	{}
}
