/*
 * Runs once per player per server tick, in the end phase. It counts down the freeze and hyper
 * timers, ends PED mode, mirrors the hyper state onto a held beam, and sends morph and frozen to
 * the client only when they differ from what was last sent.
 */
package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.client.MetroidPlayerDataPacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/**
 * The server's player tick. MetroidClientTickHandler extends it, so only one of the two is
 * registered.
 */
public class MetroidTickHandler {
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Client ticks and start phases are skipped, so each counter drops by exactly one per
		// server tick.
		if(event.side != Side.SERVER || event.phase != TickEvent.Phase.END) return;
		EntityPlayer player = event.player;
		MC3DataPlayer data = MC3DataPlayer.get(player);
		if(data.frozen > 0) data.frozen--;
		if(data.hyperTicks > 0) data.hyperTicks--;
		// PED hyper mode ends when its time or its phazon runs out.
		if(data.hyperType == HyperType.PED && (data.hyperTicks <= 0 || data.phazon <= 0.0F)) {
			data.hyperType = HyperType.NONE;
			data.hyperTicks = 0;
			data.phazon = 0.0F;
			// Besides the counters being reset, one potion effect is removed from the player when
			// PED mode ends.
			player.func_82170_o(Potion.field_76429_m.func_76396_c());
		}
		// Only the held stack is updated; a beam that is put away keeps the flags it had when last
		// held.
		ItemStack stack = player.func_70694_bm();
		if(stack != null && stack.func_77973_b() == MC3Items.beam) {
			Beam.setHyper(stack, data.hyperType == HyperType.PED);
			Beam.setPhazon(stack, data.hyperType == HyperType.CORRUPT);
		}
		// Comparing with the sent copies sends a packet only on change. For example, frozen
		// counting 3, 2, 1, 0 sends one packet per tick until it settles at 0.
		if(data.morph != data.sentMorph || data.frozen != data.sentFrozen) {
			data.sentMorph = data.morph;
			data.sentFrozen = data.frozen;
			Main.network.sendTo(new MetroidPlayerDataPacket(data.morph, data.frozen), (EntityPlayerMP)player);
		}
	}
}
