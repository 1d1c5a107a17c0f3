/*
 * Defines a suit piece that keeps the parent's armor-item behaviour but switches energy off. Every
 * energy getter returns zero and the setters do nothing, while hasEnergy, canShowHUD and isSuit
 * always return true, so features gated on energy stay on. Upgrades are filtered down to one name
 * before they reach the parent. Damage handling goes through this class's own getProperties and
 * damageArmor rather than any energy store. Rendering follows the shared ClientProxy.useModels
 * flag for both the texture and usesModel.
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
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

/**
 * Suit without energy or energy tanks
 * Only accepts the night vision upgrade
 */
public class GMFCPrime2Suit extends MetroidArmor {

    public static final String gfmcp2suitmodel = "mc3:textures/armor/gfmcp2suit.png";
    public static final String gfmcp2suit1 = "mc3:textures/armor/gfmcp2suit_1.png";
    public static final String gfmcp2suit2 = "mc3:textures/armor/gfmcp2suit_2.png";

    public GMFCPrime2Suit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:gfmcp2suitboots");
    }


    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:gfmcp2suitleggings");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:gfmcp2suitchestplate");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:gfmcp2suithelmet");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        return ClientProxy.gfmcp2;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        // Routes the standard texture lookup into getArmorTex, so the flag-and-value choice is
        // made in one place.
        return getArmorTex(stack, entity, slot, type);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String type)
    {
        if (ClientProxy.useModels)
            return gfmcp2suitmodel;
        // A field_77881_a of 2 picks the second layer texture; anything else picks the first.
        return this.field_77881_a == 2 ? gfmcp2suit2 : gfmcp2suit1;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean adv)
    {
        //Armor Lore
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gfmcp2.1"));

        //Set lore
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        // Shows the "none" key under the set header, where the other suits list their set bonuses.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.none"));
    }


    @Override
    @SideOnly(Side.CLIENT)
    public boolean usesModel() {
        return ClientProxy.useModels;
    }


    @Override
    public boolean applyUpgrade(ItemStack stack, String val, EntityPlayer entity) {
        // Only the exact string "nightvision" reaches the parent. A null or any other name returns
        // false without touching the stack, and putting the constant first keeps a null from
        // throwing.
        if ("nightvision".equals(val))
            return super.applyUpgrade(stack, val, entity);
        return false;
    }

    @Override
    public int maxEnergyTanks(ItemStack stack, World world) {
        // Zero tanks, in line with the energy methods below ignoring any stored values.
        return 0;
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack armor, DamageSource source, int damage, int slot) {
        // The full damage amount goes straight to the stack, with no energy absorbing any of it.
        armor.func_77972_a(damage, entity);
    }

    @Override
    public boolean func_82789_a(ItemStack armor, ItemStack repairMaterial) {
        // Accepts Items.field_151042_j as a repair material and otherwise defers to the parent's
        // check.
        return repairMaterial.func_77973_b() == Items.field_151042_j || super.func_82789_a(armor, repairMaterial);
    }

    @Override
    public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot) {
        // When source.func_76363_c() is true the piece absorbs nothing. Otherwise the ratio is
        // damageRedux and the cap is func_77612_l() + 1 minus the stack's func_77960_j(); for
        // example, 100 + 1 - 40 gives a cap of 61.
        return source.func_76363_c() ? new ISpecialArmor.ArmorProperties(0, 0.0D, 0) : new ISpecialArmor.ArmorProperties(0, this.damageRedux, this.func_77612_l() + 1 - armor.func_77960_j());
    }

    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
        // Scales the reduction ratio to display points; for example, damageRedux 0.2 gives
        // round(5.0) = 5.
        return Math.round(this.damageRedux * 25.0F);
    }




	/*
	 * ENERGY STUFF
	 */

    @Override
    public void setEnergyTanks(ItemStack stack, int et) {
    }


    @Override
    public int getEnergyTanks(ItemStack stack) {
        // Tank count and energy stay zero whatever the stack holds, which is why the setters and
        // resetEnergy leave the stack untouched.
        return 0;
    }

    @Override
    public void changeEnergyTanks(ItemStack stack, int et) {
    }


    @Override
    public float getMaxEnergy(ItemStack stack) {
        return 0;
    }

    @Override
    public void setEnergy(ItemStack stack, float energy) {
    }

    @Override
    public float getEnergy(ItemStack stack) {
        return 0;
    }

    @Override
    public float changeEnergy(ItemStack stack, float energy) {
        // Returns the requested change negated, so 5 gives -5 and -3 gives 3, because no energy is
        // stored for it to change.
        return -energy;
    }


    @Override
    public void resetEnergy(ItemStack stack) {
    }

    @Override
    public boolean canShowHUD(ItemStack stack, EntityPlayer entity) {
        return true;
    }

    @Override
    public boolean isZeroSuit(ItemStack stack, EntityPlayer player) {
        // Never reports a zero suit, consistent with isSuit below always returning true.
        return false;
    }


    //Returns if the player is in a suit or not
    @Override
    public boolean isSuit(ItemStack stack, EntityPlayer player) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean renderModel(EntityPlayer player) {
        // Renders the model for every player, with no check on the argument.
        return true;
    }

    /*
	 * Always return true
	 */
    @Override
    public boolean hasEnergy(ItemStack stack, EntityPlayer player) {
        return true;
    }


}
