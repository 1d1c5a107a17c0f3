/*
 * Block item for a generator block that adds two aqua lore lines to its tooltip and awards the
 * generator achievement from the creation hook.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Achievements;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class GeneratorItem extends ItemBlock {
	public GeneratorItem(Block block) {
		super(block);
	}

	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.AQUA+I18n.func_135052_a("lore.mc3.generator.1"));
		list.add(EnumChatFormatting.AQUA+I18n.func_135052_a("lore.mc3.generator.2"));
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		// Passes an increment of 1 on every call, not only the first one.
		player.func_71064_a(MC3Achievements.generator, 1);
	}
}
