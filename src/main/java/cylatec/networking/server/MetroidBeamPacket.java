/*
 * Carries a beam mode name from client to server so the server can switch the beam item's
 * BeamType. The client constructor runs the same checks the server will, and when a switch is
 * expected it resets MetroidClientTickHandler's beam and missile counters. The server repeats the
 * checks against its own stack, then calls Beam.setBeamType and plays the switch sound. Only the
 * mode string travels in the packet.
 */
package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import cylatec.api.BeamType;
import cylatec.client.MetroidClientTickHandler;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class MetroidBeamPacket extends ServerPacket {

	private String mode;
	
    public MetroidBeamPacket()
    {}

    /**
     * Reads Minecraft's client player, so this constructor only works where that client exists.
     * mode is stored before any check, so it is sent even when no local reset happens.
     */
    public MetroidBeamPacket(String mode)
    {
        this.mode = mode;
        final EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        final ItemStack stack = player.func_70694_bm();
        if (stack == null || stack.func_77973_b() != MC3Items.beam || Beam.getPhazon(stack) || Beam.getHyper(stack))
        	return;
        final BeamType newMode = BeamType.getType(this.mode);
        final BeamType currentMode = Beam.getBeamType(stack);
        // The counters reset only when the mode would really change and the player has its
        // upgrade, which is the same test the server applies below.
        if (currentMode != newMode && newMode.hasUpgrade(player, MC3Items.beam, stack))
        {
        	MetroidClientTickHandler.beamUse = 0;
        	MetroidClientTickHandler.held = false;
        	MetroidClientTickHandler.usemissile = 0.0F;	
        }
    }

    public void fromBytes(ByteBuf buf)
    {
		this.mode = ByteBufUtils.readUTF8String(buf);
	}

    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, mode);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player)
    {
        final ItemStack stack = player.func_70694_bm();
        if (stack == null || stack.func_77973_b() != MC3Items.beam || Beam.getPhazon(stack) || Beam.getHyper(stack))
        	return;
    	
    	final BeamType newMode = BeamType.getType(this.mode);
        final BeamType mode = Beam.getBeamType(stack);
        // Switching to the current mode, or to a mode without its upgrade, is ignored, so sending
        // the same mode again after a switch changes nothing.
        if (mode != newMode && newMode.hasUpgrade(player, MC3Items.beam, stack))
        {
        	Beam.setBeamType(stack, newMode);
        	player.field_70170_p.func_72956_a(player, "mc3:switchbeam", 1.0F, 1.0F);	        	
        }
    }
    
    public static class Handler extends ServerPacket.Handler<MetroidBeamPacket>
    {}
}
