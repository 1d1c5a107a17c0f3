// Stand-in for ClientRegistry (FML 1.7.10): the key bindings.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
	public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

	public static void registerKeyBinding(KeyBinding key)
	{
		// The key is only kept in this list, while FML also appends it to the game settings' key
		// bindings.
		keyBindings.add(key);
	}
}
