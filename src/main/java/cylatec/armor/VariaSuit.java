/*
 * Suit base whose Varia protection holds exactly when hasEnergy reports energy for the wearer; the
 * stack argument plays no part.
 */
package cylatec.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Varia while the suit has energy
 */
public abstract class VariaSuit extends MetroidArmor {

    public VariaSuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }

    @Override
    public boolean hasVaria(ItemStack stack, EntityPlayer entity) {
        return hasEnergy(entity);
    }
}
