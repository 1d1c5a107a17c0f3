/*
 * Handles the secondary fire request, which has no payload, and spends power bombs or missiles
 * from the beam item. A morphed player drops a power bomb. An unmorphed player fires a charge
 * combo when charge is at least 35 and the combo is available, or else a single missile whose kind
 * depends on hyper mode and upgrades. Counts drop only when field_75098_d is false.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.BeamType;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.bomb.EntityPowerBomb;
import cylatec.entity.projectile.hyper.EntityHyperMissile;
import cylatec.entity.projectile.ice.EntityIceMissile;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MetroidMissileFirePacket extends ServerPacket {
	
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
		final World world = player.field_70170_p;
		final MC3DataPlayer data = MC3DataPlayer.get(player);
		if (data.morph)
		{
			if (Beam.getPowerBombs(stack) >= 1)
			{
				// The bomb spawns slightly above the player's feet, and its sound plays from the
				// bomb itself at volume 5.
				final EntityPowerBomb bomb = new EntityPowerBomb(world, player, player.field_70165_t, player.field_70163_u + 0.4D, player.field_70161_v);
				world.func_72838_d(bomb);
				world.func_72956_a(bomb, "mc3:powerbomb", 5.0F, 1.0F);
				if (!player.field_71075_bZ.field_75098_d)
					Beam.changePowerBombs(stack, -1);
			}
		}
		else
		{	
			final BeamType mode = Beam.getBeamType(stack);
			// A charge of 35 or more with a combo always takes this branch, even when missiles
			// fall short of the combo cost, so no plain missile fires in that case.
			if (!Beam.getHyper(stack) && !Beam.getPhazon(stack) && data.charge >= 35 && mode.hasChargeCombo(player, stack))
			{ 
				if (Beam.getMissiles(stack) >= mode.getMissileUse())
				{
					// Clears the fractional counter that the continuous combo packet adds to, so a
					// full-cost combo leaves no partial use behind.
					data.useMissile = 0.0F;
					mode.fireCombo(player);
					if (!player.field_71075_bZ.field_75098_d)
						Beam.changeMissiles(stack, -mode.getMissileUse());
				}
			}
			else if (Beam.getMissiles(stack) >= 1)
			{
				// A hyper missile needs both hyper mode and its upgrade. Failing that, the ice
				// missile upgrade is checked, and the plain missile is the last choice.
				if (Beam.getHyper(stack) && MC3Items.beam.hasUpgrade(stack, "hypermissile", player))
					world.func_72838_d(new EntityHyperMissile(world, player));
				else if (MC3Items.beam.hasUpgrade(stack, "icemissile", player))
					world.func_72838_d(new EntityIceMissile(world, player));
				else 
					world.func_72838_d(new EntityMissile(world, player));
				world.func_72956_a(player, "mc3:missilelauncher", 1.0F, 1.0F);
				if (!player.field_71075_bZ.field_75098_d)
					Beam.changeMissiles(stack, -1);
			}
		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidMissileFirePacket>
	{}
}
