/*
 * Extends DarkSuit with darkness immunity: darkImmune follows the inherited one-argument hasEnergy
 * check, and hasDarkRes is kept from DarkSuit, so both switch on and off together. The rest
 * replaces DarkSuit's icons, model, textures, lore and morph ball texture with light variants,
 * still chosen by ClientProxy.useModels and field_77881_a.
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
 * The Light Suit
 * Dark Suit that is immune to darkness
 */
public class LightSuit extends DarkSuit {

    /**
     * These constants are separate static fields and are read only by this class's getArmorTex;
     * DarkSuit's own getArmorTex still uses its own strings.
     */
    public static final String lightsuitmodel = "mc3:textures/armor/lightsuit.png";
    public static final String lightsuit1 = "mc3:textures/armor/lightsuit_1.png";
    public static final String lightsuit2 = "mc3:textures/armor/lightsuit_2.png";


    public LightSuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister ir) {
        // Icon names are fixed mc3 strings that must match the icon assets.
        return ir.func_94245_a("mc3:lightsuitboots");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:lightsuitleggings");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:lightsuitchestplate");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:lightsuithelmet");
    }


    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Returns the model instance shared through ClientProxy.
        return ClientProxy.light;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String type) {
        if (ClientProxy.useModels)
            return lightsuitmodel;
        // A value of 2 selects the second layer texture; any other value selects the first.
        return field_77881_a == 2 ? lightsuit2 : lightsuit1;


    }


    @Override
    @SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean adv)
    {

        //Armor Lore
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.light.1"));

        //Set lore
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        // Set lore lines follow the gold header, in the order shown in the tooltip.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.light.1"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.light.2"));
    }


	/*
	 * Has immunity in the dark while the suit has energy
	 */
    @Override
    public boolean darkImmune(ItemStack stack, EntityPlayer entity) {
        // stack is ignored, so the immunity depends only on the player's energy check.
        return hasEnergy(entity);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        // A new ResourceLocation is built on every call.
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_light.png");
    }

}
