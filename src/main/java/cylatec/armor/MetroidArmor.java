/*
 * Builds suit pieces on a diamond-material ItemArmor that also implements ISpecialArmor, so Forge
 * sends damage through getProperties and damageArmor. Upgrades are boolean keys in each stack's
 * tag. Energy is a float plus a tank count in the chestplate's tag. Abilities such as water
 * breathing and high jump need both the piece's upgrade and energy left in the worn chestplate.
 * Subclasses supply the four icons and may override the model, texture and ability hooks, which
 * default to none here.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IMetroidArmor;
import cylatec.client.ClientProxy;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

/**
 * Base of every suit piece. Upgrades, energy and energy tanks live in the stack's NBT; the worn
 * chestplate's energy is the suit's.
 */
public abstract class MetroidArmor extends ItemArmor implements IMetroidArmor, ISpecialArmor {

    /**
     * The share of damage this piece absorbs; it is passed to ArmorProperties and also scaled for
     * the armor bar.
     */
    public float damageRedux;

    public MetroidArmor(int armorType, float damageReduceAmount) {
        super(ItemArmor.ArmorMaterial.DIAMOND, 0, armorType);
        this.damageRedux = damageReduceAmount;
    }


    @SideOnly(Side.CLIENT)
    public abstract IIcon getHelmetIcon(IIconRegister ir);

    @SideOnly(Side.CLIENT)
    public abstract IIcon getChestplateIcon(IIconRegister ir);

    @SideOnly(Side.CLIENT)
    public abstract IIcon getLeggingsIcon(IIconRegister ir);

    @SideOnly(Side.CLIENT)
    public abstract IIcon getBootsIcon(IIconRegister ir);

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister ir) {
        // The armor type picks which icon getter runs, and anything past 2 gets the boots icon.
        switch (field_77881_a) {
            case 0: field_77791_bV = getHelmetIcon(ir); break;
            case 1: field_77791_bV = getChestplateIcon(ir); break;
            case 2: field_77791_bV = getLeggingsIcon(ir); break;
            default: field_77791_bV = getBootsIcon(ir); break;
        }
    }

    @SideOnly(Side.CLIENT)
    public boolean usesModel() {
        // The model switch comes from ClientProxy, so one client setting governs every suit piece.
        return ClientProxy.useModels;
    }

    @SideOnly(Side.CLIENT)
    public boolean renderModel(EntityPlayer player) {
        return true;
    }

    //null leaves the default biped model
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        return null;
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball.png");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        // Subclasses override getArmorTex rather than this method.
        return getArmorTex(stack, entity, slot, type);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // getModel is consulted only while ClientProxy.useModels is on.
        return usesModel() ? getModel(entityLiving, itemStack, armorSlot) : null;
    }


	/*
	 * UPGRADES
	 */

    @Override
    public boolean applyUpgrade(ItemStack stack, String upgrade, EntityPlayer entity) {
        // Returns false and writes nothing when the upgrade is already set, so callers can tell a
        // new upgrade from a duplicate.
        if (hasUpgrade(stack, upgrade, entity))
            return false;
        getTag(stack).func_74757_a(upgrade, true);
        return true;
    }

    @Override
    public void removeUpgrade(ItemStack stack, String upgrade, EntityPlayer entity) {
        // A stack without a tag has no upgrades, so nothing is removed and no tag is created.
        if (stack.func_77978_p() != null)
            stack.func_77978_p().func_82580_o(upgrade);
    }

    @Override
    public boolean hasUpgrade(ItemStack stack, String upgrade, EntityPlayer entity) {
        // A missing tag and a missing key both read as not installed.
        return stack.func_77978_p() != null && stack.func_77978_p().func_74767_n(upgrade);
    }

    private static NBTTagCompound getTag(ItemStack stack) {
        // Creates the tag on first write; the readers avoid this method so that a lookup never
        // adds a tag to a stack.
        if (stack.func_77978_p() == null)
            stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }


	/*
	 * ABILITIES
	 */

    @Override
    public boolean waterBreathing(ItemStack stack, EntityPlayer entity) {
        // Needs both the upgrade on this piece and energy in the worn chestplate, so an empty
        // chestplate turns the ability off even with the upgrade fitted.
        return hasUpgrade(stack, "waterbreathing", entity) && hasEnergy(entity);
    }

    @Override
    public boolean jumpBoost(ItemStack stack, EntityPlayer entity) {
        return hasUpgrade(stack, "hijump", entity) && hasEnergy(entity);
    }

    @Override
    public boolean noFallDamage(ItemStack stack, EntityPlayer entity) {
        // These ability hooks default to off for subclasses to turn on.
        return false;
    }

    @Override
    public boolean hasVaria(ItemStack stack, EntityPlayer entity) {
        return false;
    }

    @Override
    public boolean hasFireRes(ItemStack stack, EntityPlayer entity) {
        return false;
    }

    @Override
    public boolean hasGravity(ItemStack stack, EntityPlayer entity) {
        return false;
    }

    @Override
    public boolean phazonImmune(ItemStack stack, EntityPlayer entity) {
        return false;
    }

    @Override
    public boolean hasPED(ItemStack stack, EntityPlayer entity) {
        return false;
    }

    @Override
    public boolean hasDarkRes(ItemStack stack, EntityPlayer entity) {
        return false;
    }

    @Override
    public boolean darkImmune(ItemStack stack, EntityPlayer entity) {
        return false;
    }

    @Override
    public boolean canShowHUD(ItemStack stack, EntityPlayer entity) {
        // The HUD follows the whole suit's energy, not this stack's own.
        return hasEnergy(entity);
    }

    @Override
    public boolean isSuit(ItemStack stack, EntityPlayer entity) {
        return true;
    }

    public boolean isZeroSuit(ItemStack stack, EntityPlayer player) {
        return false;
    }


	/*
	 * ENERGY STUFF
	 */

    //The suit's energy is the worn chestplate's
    public boolean hasEnergy(EntityPlayer player) {
        // Asks the worn chestplate's own item, so a subclass override of the stack version is
        // used; with no Metroid chestplate there is no energy.
        ItemStack chest = player.func_82169_q(2);
        return MetroidArmorHelper.isMetroidArmor(chest) && ((IMetroidArmor) chest.func_77973_b()).hasEnergy(chest, player);
    }

    @Override
    public boolean hasEnergy(ItemStack stack, EntityPlayer player) {
        // Only exactly zero counts as empty; any positive amount, even a fraction, counts as
        // energy.
        return getEnergy(stack) > 0.0F;
    }

    @Override
    public int maxEnergyTanks(ItemStack stack, World world) {
        // Takes the limit from the maxenergytanks game rule through GameRuleHelper, passing 14 and
        // the bounds 0 and Integer.MAX_VALUE.
        return GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxenergytanks", 14, 0, Integer.MAX_VALUE);
    }

    @Override
    public void setEnergyTanks(ItemStack stack, int et) {
        // The count is stored as given, with no check against maxEnergyTanks.
        getTag(stack).func_74768_a("EnergyTanks", et);
    }

    @Override
    public int getEnergyTanks(ItemStack stack) {
        return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e("EnergyTanks");
    }

    @Override
    public void changeEnergyTanks(ItemStack stack, int et) {
        // Adds et to the stored count without bounds, so a negative et removes tanks.
        setEnergyTanks(stack, getEnergyTanks(stack) + et);
    }

    @Override
    public float getMaxEnergy(ItemStack stack) {
        // Each tank adds 100 to a base of 99.999; for example, 2 tanks give 299.999.
        return 100 * getEnergyTanks(stack) + 99.999F;
    }

    @Override
    public void setEnergy(ItemStack stack, float energy) {
        getTag(stack).func_74776_a("Energy", energy);
    }

    @Override
    public float getEnergy(ItemStack stack) {
        // A stack with no tag reads as 0 energy.
        return stack.func_77978_p() == null ? 0.0F : stack.func_77978_p().func_74760_g("Energy");
    }

    //Returns the applied change minus the requested one, 0 when all of it was applied
    @Override
    public float changeEnergy(ItemStack stack, float energy) {
        float old = getEnergy(stack);
        // Clamps between 0 and getMaxEnergy. For example, with 1 tank (max 199.999) and 150
        // energy, adding 100 stores 199.999.
        float now = Math.max(0.0F, Math.min(getMaxEnergy(stack), old + energy));
        setEnergy(stack, now);
        // In that example the result is (199.999 - 150) - 100, about -50.001, the part that did
        // not fit. Draining 30 from 10 gives (0 - 10) - (-30) = 20.
        return (now - old) - energy;
    }

    @Override
    public void resetEnergy(ItemStack stack) {
        // Refills to the maximum for the tank count at the time of the call.
        setEnergy(stack, getMaxEnergy(stack));
    }


	/*
	 * DAMAGE: the suit's energy takes the hits
	 */

    @Override
    public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot) {
        // When source.func_76363_c() holds, the piece absorbs nothing.
        if (source.func_76363_c())
            return new ISpecialArmor.ArmorProperties(0, 0.0D, 0);
        //func_71124_b(3) is the chestplate slot
        ItemStack chest = player.func_71124_b(3);
        // Absorption is capped at the chestplate's energy rounded up, so 12.2 energy allows 13. A
        // missing or non-Metroid chestplate allows none.
        int energy = MetroidArmorHelper.isMetroidArmor(chest) ? (int) Math.ceil(((IMetroidArmor) chest.func_77973_b()).getEnergy(chest)) : 0;
        // Priority 0, with this piece's damageRedux as the ratio; every piece reports the same
        // energy-based cap.
        return new ISpecialArmor.ArmorProperties(0, this.damageRedux, energy);
    }

    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
        // Scales the ratio for the armor bar; for example, 0.2 shows as 5 points.
        return Math.round(this.damageRedux * 25.0F);
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack armor, DamageSource source, int damage, int slot) {
        // Whichever piece is called, the energy comes off the worn chestplate rather than this
        // stack, and changeEnergy clamps it at 0.
        ItemStack chest = entity.func_71124_b(3);
        if (MetroidArmorHelper.isMetroidArmor(chest))
            ((IMetroidArmor) chest.func_77973_b()).changeEnergy(chest, -damage);
    }
}
