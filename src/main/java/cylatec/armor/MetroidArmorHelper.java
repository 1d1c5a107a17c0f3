/*
 * Answers whether an item stack holds Metroid armor and, in the two-argument form, whether that
 * armor also counts as a suit for the given player; the second check reuses the first.
 */
package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class MetroidArmorHelper {

    //A stack whose item is Metroid armor
    public static boolean isMetroidArmor(ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
    }

    //Metroid armor that counts as a suit for the player
    public static boolean isMetroidArmor(ItemStack stack, EntityPlayer player) {
        // The && short-circuits, so isSuit is reached only after the null and instanceof checks
        // have passed.
        return isMetroidArmor(stack) && ((IMetroidArmor) stack.func_77973_b()).isSuit(stack, player);
    }
}
