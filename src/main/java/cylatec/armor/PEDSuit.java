/*
 * Suit base in which PED protection and phazon immunity rest on a single energy check of the
 * wearer: both are on exactly when hasEnergy reports energy.
 */
package cylatec.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * PED and phazon immunity while the suit has energy
 */
public abstract class PEDSuit extends MetroidArmor {

    public PEDSuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }

    @Override
    public boolean hasPED(ItemStack stack, EntityPlayer entity) {
        // The stack argument is not consulted; only the wearer counts.
        return hasEnergy(entity);
    }

    @Override
    public boolean phazonImmune(ItemStack stack, EntityPlayer entity) {
        return hasEnergy(entity);
    }
}
