// Stand-in for net.minecraft.client.settings.GameSettings (Minecraft 1.7.10): the options the mod reads.
package net.minecraft.client.settings;

public class GameSettings
{
	/** keyBindAttack, the left mouse button. */
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
	/** keyBindUseItem, the right mouse button. */
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
	/** hideGUI */
	public boolean field_74319_N;
	/** thirdPersonView */
	public int field_74320_O;
}
