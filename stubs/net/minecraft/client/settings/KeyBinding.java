// Stand-in for KeyBinding (Minecraft 1.7.10): key state and press count.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding
{
	private static final Map<Integer, KeyBinding> hash = new HashMap<Integer, KeyBinding>();
	private final String keyDescription;
	private final int keyCode;
	private boolean pressed;
	private int pressTime;

	public static void func_74507_a(int keyCode)
	{
		// Key code 0 is looked up here too; the game ignores code 0 in both of these methods.
		KeyBinding keybinding = hash.get(keyCode);
		if (keybinding != null)
			++keybinding.pressTime;
	}

	public static void func_74510_a(int keyCode, boolean pressed)
	{
		KeyBinding keybinding = hash.get(keyCode);
		if (keybinding != null)
			keybinding.pressed = pressed;
	}

	public KeyBinding(String description, int keyCode, String category)
	{
		this.keyDescription = description;
		this.keyCode = keyCode;
		hash.put(keyCode, this);
	}

	public boolean func_151470_d()
	{
		return pressed;
	}

	public boolean func_151468_f()
	{
		if (pressTime == 0)
			return false;
		--pressTime;
		return true;
	}

	public String func_151464_g()
	{
		return keyDescription;
	}

	public int func_151463_i()
	{
		return keyCode;
	}
}
