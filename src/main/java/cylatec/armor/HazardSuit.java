/*
 * Gives the PEDSuit tier its own client-side icons, model, textures, tooltip and morph ball
 * texture, and adds fire resistance on top of whatever PEDSuit provides. The resistance follows
 * the inherited one-argument hasEnergy check, so it ends when that check fails. Texture selection
 * reads ClientProxy.useModels and this item's field_77881_a.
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
 * The Hazard Suit
 * PED suit with fire resistance
 *
 */
public class HazardSuit extends PEDSuit {

    /**
     * Used while ClientProxy.useModels is set; the two layer textures below are used otherwise.
     */
    public static final String hazardsuitmodel = "mc3:textures/armor/hazardsuit.png";
    public static final String hazardsuit1 = "mc3:textures/armor/hazardsuit_1.png";
    public static final String hazardsuit2 = "mc3:textures/armor/hazardsuit_2.png";

    public HazardSuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister ir) {
        // Icon names are fixed mc3 strings, so they must match the icon asset names.
        return ir.func_94245_a("mc3:hazardsuitboots");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:hazardsuitleggings");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:hazardsuitchestplate");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:hazardsuithelmet");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Returns the model instance shared through ClientProxy.
        return ClientProxy.hazard;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String type) {
        if (ClientProxy.useModels)
            return hazardsuitmodel;
        // A value of 2 selects the second layer texture; any other value selects the first.
        return this.field_77881_a == 2 ? hazardsuit2 : hazardsuit1;
    }


    @Override
    @SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean adv)
    {
        //Armor Lore
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.hazard.1"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.hazard.2"));

        //Set lore
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        // The set lore reuses the gravity and phazon keys next to the PED key rather than using
        // hazard-specific keys.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.ped.1"));
    }


    //Resists fire while the suit has energy
    @Override
    public boolean hasFireRes(ItemStack stack, EntityPlayer entity) {
        // stack is not consulted, so every piece gives the same answer for one player.
        return hasEnergy(entity);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        // A new ResourceLocation is built on every call.
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_hazard.png");
    }
}
