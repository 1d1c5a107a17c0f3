/*
 * Builds a VariaSuit variant that plugs into Galacticraft's IArmorGravity. Both gravity hooks
 * funnel into gravityOverride, which grants an override only from the piece whose field_77881_a is
 * 1, and only when the other three checked slots each report hasGravity. Each piece's own
 * hasGravity and hasFireRes follow the inherited one-argument hasEnergy check, so a full set loses
 * its override as soon as that check fails. The remaining methods pick icons, textures, lore and
 * the morph ball texture, with texture choice driven by ClientProxy flags.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.item.IMetroidArmor;
import cylatec.client.ClientProxy;

import micdoodle8.mods.galacticraft.api.item.IArmorGravity;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * The Gravity Suit
 * Varia Suit with gravity and fire resistance
 *
 */
public class GravitySuit extends VariaSuit implements IArmorGravity {

    public static final String gravitysuitmodel = "mc3:textures/armor/gravitysuit.png";
    public static final String gravitysuit1 = "mc3:textures/armor/gravitysuit_1.png";
    public static final String gravitysuit2 = "mc3:textures/armor/gravitysuit_2.png";
    /**
     * The alternative model texture, picked only when ClientProxy.useVariaModelMH is also set.
     */
    public static final String gravitysuitmodelMH = "mc3:textures/armor/gravitysuit_mh.png";

    public GravitySuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }

    @Override
    public IIcon getBootsIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:gravitysuitboots");
    }

    @Override
    public IIcon getLeggingsIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:gravitysuitleggings");
    }

    @Override
    public IIcon getChestplateIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:gravitysuitchestplate");
    }

    @Override
    public IIcon getHelmetIcon(IIconRegister ir) {
        return ir.func_94245_a("mc3:gravitysuithelmet");
    }


    @Override
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String type) {

        if (ClientProxy.useModels)
            return ClientProxy.useVariaModelMH ? gravitysuitmodelMH : gravitysuitmodel;
        // A value of 2 selects the second layer texture; any other value selects the first.
        return this.field_77881_a == 2 ? gravitysuit2 : gravitysuit1;
    }


    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean adv) {
        //Armor Lore
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.1"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.2"));

        //Set lore
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        // Set lore lines follow the gold header, in the order shown in the tooltip.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.2"));
    }


    @Override
    public int gravityOverrideIfLow(EntityPlayer entity) {
        // The low and high gravity cases return the same value, so the override applies in either
        // direction.
        return gravityOverride(entity);
    }

    @Override
    public int gravityOverrideIfHigh(EntityPlayer entity) {
        return gravityOverride(entity);
    }

    /**
     * Returns 100 only when this piece has field_77881_a 1, the player has energy, and slots 0, 1
     * and 3 each hold Metroid armor reporting hasGravity. In every other case it returns 0.
     */
    public int gravityOverride(EntityPlayer entity) {
        //Only chest plate has effect
        if (field_77881_a == 1 && hasEnergy(entity)) {
            // Reads the items in slots 0, 1 and 3 from the player; slot 2 is not inspected.
            ItemStack feet = entity.func_82169_q(0);
            ItemStack legs = entity.func_82169_q(1);
            ItemStack helm = entity.func_82169_q(3);

            // All three isMetroidArmor tests run before any cast or hasGravity call, and the &&
            // chain stops at the first false one.
            if (MetroidArmorHelper.isMetroidArmor(feet) && MetroidArmorHelper.isMetroidArmor(legs)
                    && MetroidArmorHelper.isMetroidArmor(helm)
                    && ((IMetroidArmor) feet.func_77973_b()).hasGravity(feet, entity)
                    && ((IMetroidArmor) legs.func_77973_b()).hasGravity(legs, entity)
                    && ((IMetroidArmor) helm.func_77973_b()).hasGravity(helm, entity))
                return 100;
        }

        // A missing or non-matching piece, a failed energy check or a different field_77881_a all
        // end here with 0.
        return 0;
    }


    //Has fire resistance while the suit has energy
    @Override
    public boolean hasFireRes(ItemStack stack, EntityPlayer entity) {
        return hasEnergy(entity);
    }

    @Override
    public boolean hasGravity(ItemStack stack, EntityPlayer entity) {
        // Reports gravity on the shared energy check, and gravityOverride reads this answer from
        // the other pieces.
        return hasEnergy(entity);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_gravity.png");
    }

}
