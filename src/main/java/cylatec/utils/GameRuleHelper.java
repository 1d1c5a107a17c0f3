/*
 * Reads an integer game rule with a default and a clamp.
 */
package cylatec.utils;

import net.minecraft.world.GameRules;

public class GameRuleHelper {
	/**
	 * The rule's int value, or def when the rule is unset or not a number, clamped to min..max.
	 */
	public static int getGameruleIntBounded(GameRules rules, String name, int def, int min, int max) {
		int value = def;
		try {
			value = Integer.parseInt(rules.func_82767_a(name));
		} catch(NumberFormatException e) {}
		// def is clamped too; for min 1 and max 10, "25" gives 10, "abc" gives def, and a def of 0
		// comes back as 1.
		return value < min ? min : (value > max ? max : value);
	}
}
