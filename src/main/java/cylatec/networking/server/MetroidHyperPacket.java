/*
 * Toggles the player's PED hyper mode, and acts only when MC3CommandPass reports PED for that
 * player. A corrupt player just gets a message. A player already in PED mode leaves it, and stored
 * phazon turns into suit energy. Otherwise a chest piece holding more than 100 energy pays 100 to
 * enter the mode for 500 ticks.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CommandPass;
import cylatec.api.item.IMetroidArmor;
import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentTranslation;

public class MetroidHyperPacket extends ServerPacket {

	public void fromBytes(ByteBuf buf)
	{}

	public void toBytes(ByteBuf buf)
	{}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		if (MC3CommandPass.instance.hasPED(player))
		{
			final MC3DataPlayer data = MC3DataPlayer.get(player);
			if (data.hyperType == HyperType.CORRUPT)
				player.func_146105_b(new ChatComponentTranslation("msg.corrupt"));
			else if (data.hyperType == HyperType.PED)
			{
				// Phazon is scaled to energy and capped at 100, so 0.5 phazon returns 50 energy.
				// The store is emptied in either case.
				float energy = data.phazon * 100.0F;
				data.phazon = 0.0F;
				if (energy > 100.0F)
					energy = 100.0F;
				Util.addEnergy(player, energy);
				data.hyperTicks = 0;
				data.hyperType = HyperType.NONE;
				// Removes the effect that was added on entry, so it does not outlast the mode.
				player.func_82170_o(Potion.field_76429_m.func_76396_c());
			}
			else if (((IMetroidArmor) player.func_82169_q(2).func_77973_b()).getEnergy(player.func_82169_q(2)) > 100.0F)
			{
				// Entry is skipped with no message while field_70172_ad is positive.
				if (player.field_70172_ad <= 0)
				{
					((IMetroidArmor) player.func_82169_q(2).func_77973_b()).changeEnergy(player.func_82169_q(2), -100.0F);
					data.phazon = 1.0F;
					// The effect length and hyperTicks both use 500, so the two start together.
					player.func_70690_d(Util.createEffectNoCurative(Potion.field_76429_m.func_76396_c(), 500, 4));
					data.hyperTicks = 500;
					data.hyperType = HyperType.PED;	
				}
			}
			else
				player.func_145747_a(new ChatComponentTranslation("msg.insufficient"));
		}
    }

    public static class Handler extends ServerPacket.Handler<MetroidHyperPacket>
    {}
}
