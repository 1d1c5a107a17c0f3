/*
 * Defines the mod's five key bindings and reacts to their presses on the client. register creates
 * and registers the bindings, then subscribes an instance to the FML bus so onKeyInput runs on key
 * events; the bindings must exist before that handler fires. Presses become requests to the server
 * for morph, hyper and lock, while the missile key is handed to the client tick handler. The lock
 * key toggles: with a lock held it sends a release, otherwise lockOn searches along the player's
 * look for a target.
 */
package cylatec.client;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.ILockable;
import cylatec.api.data.LockType;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.networking.server.MetroidHyperPacket;
import cylatec.networking.server.MetroidLockPacket;
import cylatec.networking.server.MetroidMorphPacket;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class KeyBindingsMetroid
{
	/**
	 * Null until register runs; onKeyInput reads all of them on every key event.
	 */
	public static KeyBinding morphball, visorswitch, missile, hyper, lock;

	public static void register()
	{
		morphball = new KeyBinding("key.morphball", Keyboard.KEY_C, "key.categories.mc3");
		visorswitch = new KeyBinding("key.visorswitch", Keyboard.KEY_V, "key.categories.mc3");
		missile = new KeyBinding("key.missile", Keyboard.KEY_R, "key.categories.mc3");
		hyper = new KeyBinding("key.hyper", Keyboard.KEY_H, "key.categories.mc3");
		lock = new KeyBinding("key.lock", Keyboard.KEY_Z, "key.categories.mc3");
		ClientRegistry.registerKeyBinding(morphball);
		ClientRegistry.registerKeyBinding(visorswitch);
		ClientRegistry.registerKeyBinding(missile);
		ClientRegistry.registerKeyBinding(hyper);
		ClientRegistry.registerKeyBinding(lock);
		// Events go to a fresh instance because onKeyInput is an instance method; the bindings it
		// reads are static.
		FMLCommonHandler.instance().bus().register(new KeyBindingsMetroid());
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// In the ship the morph ball key lowers the ship instead, which the client tick handler does.
		if (morphball.func_151468_f() && !(player.field_70154_o instanceof EntityMetroidShip))
		{
			Main.network.sendToServer(new MetroidMorphPacket());
		}
		if (missile.func_151468_f())
		{
			MetroidClientTickHandler.fireMissile();
		}
		if (hyper.func_151468_f())
		{
			Main.network.sendToServer(new MetroidHyperPacket());
		}
		if (lock.func_151468_f())
		{
			// The current lock is read from the player's client-side data; any non-null value
			// means a target is held, so this press sends a null lock to release it.
			if (MC3DataPlayer.get(player).lock != null)
			{
				Main.network.sendToServer(new MetroidLockPacket(null));
			}
			else
			{
				lockOn(player);
			}
		}
	}

	/**
	 * Steps along the player's look from the eyes, a tenth of a block at a time up to 50 blocks,
	 * and locks onto the first living entity it meets, or onto the first block if that is an
	 * ILockable or an energy receiver. Any other block ends the search.
	 */
	private static void lockOn(EntityPlayer player)
	{
		World world = player.field_70170_p;
		Vec3 look = player.func_70040_Z();
		double x = player.field_70165_t;
		// The ray starts at eye height rather than at the feet.
		double y = player.field_70163_u + player.func_70047_e();
		double z = player.field_70161_v;
		// End point 50 blocks along the look vector: looking along +z from z = 10, ez is 60.
		double ex = x + look.field_72450_a * 50;
		double ey = y + look.field_72448_b * 50;
		double ez = z + look.field_72449_c * 50;
		// Living entities are gathered once from the box spanning start and end, grown by one
		// block each way, so each step below only tests this short list instead of querying the
		// world again.
		List<EntityLivingBase> entities = world.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(Math.min(x, ex) - 1, Math.min(y, ey) - 1, Math.min(z, ez) - 1, Math.max(x, ex) + 1, Math.max(y, ey) + 1, Math.max(z, ez) + 1));
		// Without this the first sample, taken at the eyes, would lie inside the player's own box
		// and lock onto the player.
		entities.remove(player);

		// Steps 0 to 500 inclusive at 0.1 blocks give 501 sample points from 0 to 50 blocks out.
		for (int i = 0; i <= 500; i++)
		{
			double px = x + look.field_72450_a * i * 0.1;
			double py = y + look.field_72448_b * i * 0.1;
			double pz = z + look.field_72449_c * i * 0.1;
			// Entities are tested before the block at each sample, so an entity sharing a point
			// with a solid block wins.
			for (EntityLivingBase entity : entities)
			{
				AxisAlignedBB box = entity.field_70121_D;
				// The point must lie inside the box on all three axes, bounds included.
				if (px >= box.field_72340_a && px <= box.field_72336_d && py >= box.field_72338_b && py <= box.field_72337_e && pz >= box.field_72339_c && pz <= box.field_72334_f)
				{
					Main.network.sendToServer(new MetroidLockPacket(entity));
					return;
				}
			}

			// Floor rather than truncation maps negative coordinates to the right block: -0.5
			// lands in block -1, not 0.
			int bX = MathHelper.func_76128_c(px);
			int bY = MathHelper.func_76128_c(py);
			int bZ = MathHelper.func_76128_c(pz);
			Block block = world.func_147439_a(bX, bY, bZ);
			// Air lets the ray go on; the first non-air block ends the search whether or not it
			// can be locked.
			if (block != Blocks.field_150350_a)
			{
				TileEntity tile = world.func_147438_o(bX, bY, bZ);
				boolean valid = false;
				if (block instanceof ILockable)
				{
					// The block's own check gets its position and the current visor; any answer
					// other than NONE makes the block a valid target.
					valid = ((ILockable) block).onLock(player, MetroidClientEventHandler.visormode, true, bX, bY, bZ) != LockType.NONE;
				}
				else if (tile instanceof ILockable)
				{
					// A lockable tile entity is asked with zero coordinates instead of its
					// position.
					valid = ((ILockable) tile).onLock(player, MetroidClientEventHandler.visormode, true, 0, 0, 0) != LockType.NONE;
				}
				else if (tile instanceof IEnergyReceiver)
				{
					// Energy receivers are accepted without any further check.
					valid = true;
				}

				if (valid)
				{
					// Block locks send only the block position.
					Main.network.sendToServer(new MetroidLockPacket(bX, bY, bZ));
				}
				return;
			}
		}
	}
}
