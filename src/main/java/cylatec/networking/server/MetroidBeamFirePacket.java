/*
 * Handles a request with no payload to fire the beam item, and decides on the server what to spawn
 * from the player's data and the stack. A morphed player drops a bomb. A hyper or phazon stack
 * fires a phazon beam with a sound. Otherwise the stack's BeamType fires, using the charged shot
 * when data.charge is positive.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.BeamType;
import cylatec.entity.projectile.bomb.EntityBomb;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MetroidBeamFirePacket extends ServerPacket {

	public void fromBytes(ByteBuf buf)
	{}

	public void toBytes(ByteBuf buf)
	{}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		ItemStack stack = player.func_70694_bm();
		// Nothing happens unless the stack is the beam item, and a null stack ends the test before
		// func_77973_b is called.
		if (stack != null && stack.func_77973_b() == MC3Items.beam)
		{
			final World world = player.field_70170_p;
			final MC3DataPlayer data = MC3DataPlayer.get(player);
			if (data.morph)
				world.func_72838_d(new EntityBomb(world, player, player.field_70165_t, player.field_70163_u + 0.25D, player.field_70161_v));
			else if (Beam.getHyper(stack) || Beam.getPhazon(stack))
			{
				world.func_72838_d(new EntityPhazonBeam(world, player));
				world.func_72956_a(player, "mc3:hyperbeam", 1.0F, 1.0F);
			}
			else 
			{
				final BeamType mode = Beam.getBeamType(stack);
				// Charge maps linearly to shot power: charge 1 gives 0.46875, charge 35 gives
				// exactly 1.0, and charge 100 gives about 2.016.
				if (data.charge > 0)
					mode.fireCharged(player, (0.015625F * data.charge) + 0.453125F);
				else
					mode.fire(player);
			}
		}
    }
	
	public static class Handler extends ServerPacket.Handler<MetroidBeamFirePacket>
	{}
}
