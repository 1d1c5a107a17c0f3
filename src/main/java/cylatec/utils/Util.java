/*
 * Holds small helpers for the suit's energy, for potion effects that no item cures and for the
 * distance from a point to a box.
 */
package cylatec.utils;

import java.util.ArrayList;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

public class Util {
	/**
	 * Adds to the energy of the worn chestplate, which holds the suit's energy.
	 */
	public static void addEnergy(EntityPlayer player, float amount) {
		ItemStack chest = player.func_82169_q(2);
		// Nothing happens when the chestplate slot holds no Metroid armour; a negative amount
		// drains energy.
		if(MetroidArmorHelper.isMetroidArmor(chest)) ((IMetroidArmor)chest.func_77973_b()).changeEnergy(chest, amount);
	}
	
	/**
	 * A potion effect that no item (such as milk) cures.
	 */
	public static PotionEffect createEffectNoCurative(int id, int duration, int amplifier) {
		PotionEffect effect = new PotionEffect(id, duration, amplifier);
		// An empty list means no item matches as a cure, so the effect runs for its full duration.
		effect.setCurativeItems(new ArrayList<ItemStack>());
		return effect;
	}
	
	/**
	 * Squared distance from the point to the box, 0 inside it.
	 */
	public static double getMinDisSqr(double x, double y, double z, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		// Each axis counts only the gap outside the box; for example the point (0, 5, 0) and a box
		// from 1 to 2 on every axis give 1, 3 and 1, so the result is 11.
		double dx = x < minX ? minX - x : (x > maxX ? x - maxX : 0);
		double dy = y < minY ? minY - y : (y > maxY ? y - maxY : 0);
		double dz = z < minZ ? minZ - z : (z > maxZ ? z - maxZ : 0);
		return dx * dx + dy * dy + dz * dz;
	}
}
