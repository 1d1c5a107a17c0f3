/*
 * Places a rope in two client-side clicks. The first click stores a hit point in static fields,
 * and the second spends one item and sends the second point to the server in a MetroidRopePacket.
 * Because x, y, z and mode are static, every rope stack on the client shares one pending state,
 * and the tooltip shows which click comes next.
 */
package cylatec.items;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.networking.server.MetroidRopePacket;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemRope extends Item {
	@SideOnly(Side.CLIENT)
	public static double x, y, z, slack;
	@SideOnly(Side.CLIENT)
	public static boolean mode; //false for setting first rope, true for 2nd
	
	public ItemRope() {
		super();
		field_77777_bU = 64;
		func_77637_a(MC3CreativeTabs.MetroidCubedDecor);
		// Metadata 1 is the second variant listed in the creative tab, and it gets extra tooltip
		// lines.
		field_77787_bX = true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }
	
	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// The server side returns at once, leaving all placement logic to the client copy of this
		// call.
		if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) return true;
		if(ItemRope.mode) {
			if(!player.field_71075_bZ.field_75098_d) --stack.field_77994_a;
			ItemRope.mode = false;
			Main.network.sendToServer(new MetroidRopePacket((double)x+hitX, (double)y+hitY, (double)z+hitZ));
		} else {
			// Positions are block coordinates plus the hit offset. For example, block (10, 64, -3)
			// hit at (0.5, 1.0, 0.25) stores (10.5, 65.0, -2.75).
			ItemRope.x = (double)x+hitX;
			ItemRope.y = (double)y+hitY;
			ItemRope.z = (double)z+hitZ;
			ItemRope.mode = true;
		}
		return true;
	}
	
    public void func_94581_a(IIconRegister icons) {
        this.field_77791_bV = icons.func_94245_a("mc3:rope");
    }
	
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		if(stack.func_77960_j() == 1) {
			list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.rope.creative.1"));
			list.add(I18n.func_135052_a("lore.mc3.rope.creative.2"));
		}
		if(ItemRope.mode) list.add(I18n.func_135052_a("lore.mc3.rope.2"));
		else list.add(I18n.func_135052_a("lore.mc3.rope.1"));
	}
}
