/*
 * Fires a charge combo from the beam item's current BeamType on each request, with no payload. A
 * combo needs the beam item in hand, the player not morphed and not in hyper or phazon mode, a
 * combo upgrade and at least one missile. Missile cost builds up in fractions in the player's
 * useMissile.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.BeamType;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class MetroidComboFirePacket extends ServerPacket {
	
	public void fromBytes(ByteBuf buf)
	{}

	public void toBytes(ByteBuf buf)
	{}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		ItemStack stack = player.func_70694_bm();
		if (stack == null || stack.func_77973_b() != MC3Items.beam)
			return;
		final MC3DataPlayer data = MC3DataPlayer.get(player);
		if (data.morph || Beam.getHyper(stack) || Beam.getPhazon(stack))
			return;
		final BeamType mode = Beam.getBeamType(stack);
		if (mode.hasChargeCombo(player, stack) && Beam.getMissiles(stack) > 0) 
		{
			mode.fireCombo(player);
			// Whole missiles are deducted once the accumulated fractional use reaches one
			if (!player.field_71075_bZ.field_75098_d && (data.useMissile += mode.getContinuousMissileUse()) >= 1.0F)
			{
				// used is the negated whole part of the running total. For example, 0.8 plus a use
				// of 0.3 gives 1.1, so one missile is removed and 0.1 carries over.
				final int used = -MathHelper.func_76141_d(data.useMissile);
			    Beam.changeMissiles(stack, used);
			    data.useMissile += used;
			}
		}
    }
    
    public static class Handler extends ServerPacket.Handler<MetroidComboFirePacket>
    {}
}
