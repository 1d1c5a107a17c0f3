/*
 * Toggles morph mode on the server on request. The toggle is refused while the player's frozen
 * count is positive or field_70154_o is set. It also needs all four armor slots to hold Metroid
 * armor with the morphball upgrade.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class MetroidMorphPacket extends ServerPacket {

	public void fromBytes(ByteBuf buf)
	{}

	public void toBytes(ByteBuf buf)
	{}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		final MC3DataPlayer data = MC3DataPlayer.get(player);
		if (data.frozen > 0)
			return;
		if (player.field_70154_o == null)
		{
			final ItemStack armor0 = player.func_82169_q(0), armor1 = player.func_82169_q(1), armor2 = player.func_82169_q(2), armor3 = player.func_82169_q(3);
			// isMetroidArmor is checked on all four pieces before any cast to IMetroidArmor. A
			// single piece failing leaves morph unchanged.
			if (MetroidArmorHelper.isMetroidArmor(armor0) && MetroidArmorHelper.isMetroidArmor(armor1) && MetroidArmorHelper.isMetroidArmor(armor2) && MetroidArmorHelper.isMetroidArmor(armor3))
				if (((IMetroidArmor)armor0.func_77973_b()).hasUpgrade(armor0, "morphball", player) && ((IMetroidArmor)armor1.func_77973_b()).hasUpgrade(armor1, "morphball", player) && ((IMetroidArmor)armor2.func_77973_b()).hasUpgrade(armor2, "morphball", player) && ((IMetroidArmor)armor3.func_77973_b()).hasUpgrade(armor3, "morphball", player))
					data.morph = !data.morph;
		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidMorphPacket>
	{}
}
