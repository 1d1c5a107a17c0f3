/*
 * Supplies the client-side look of one suit tier built on VariaSuit (icons, model, armor texture,
 * tooltip lore and morph ball texture) and adds darkness resistance tied to the inherited energy
 * check. Texture choice depends on the shared ClientProxy.useModels flag and on this item's
 * field_77881_a value, so one class serves every armor slot it is constructed for.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.client.ClientProxy;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * The Dark Suit
 * Varia Suit with dark resistance
 */
public class DarkSuit extends VariaSuit {

    /**
     * Used whenever ClientProxy.useModels is set; the two layer textures below are used otherwise.
     */
    public static final String darksuitmodel = "mc3:textures/armor/darksuit.png";
    public static final String darksuit1 = "mc3:textures/armor/darksuit_1.png";
    public static final String darksuit2 = "mc3:textures/armor/darksuit_2.png";

    public DarkSuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister ir) {
        // Each icon getter asks the register for a fixed mc3 name, so renaming an icon asset means
        // changing the matching string here.
        return ir.func_94245_a("mc3:darksuitboots");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:darksuitleggings");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:darksuitchestplate");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:darksuithelmet");
    }


    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Returns the one model held on ClientProxy rather than building a new one per call.
        return ClientProxy.dark;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String type) {
        if (ClientProxy.useModels)
            return darksuitmodel;
        // A value of 2 picks the second layer texture; every other value, such as 0 or 3, falls
        // back to the first.
        return field_77881_a == 2 ? darksuit2 : darksuit1;
    }


    @Override
    @SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean adv)
    {

        //Armor Lore
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.dark.1"));

        //Set lore
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        // Set lore lines follow the gold header, and the order of the adds is the order the
        // tooltip shows them.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.1"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.2"));
    }



	/*
	 * Resists darkness while the suit has energy
	 */
    @Override
    public boolean hasDarkRes(ItemStack stack, EntityPlayer entity) {
        // Calls the one-argument hasEnergy from the parent hierarchy and ignores stack, so every
        // piece of this class gives the same answer for the same player.
        return hasEnergy(entity);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        // A new ResourceLocation is built on every call.
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_dark.png");
    }
}
