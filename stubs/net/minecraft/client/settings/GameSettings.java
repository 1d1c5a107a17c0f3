// Stand-in for GameSettings (Minecraft 1.7.10): the options the mod reads.
package net.minecraft.client.settings;

public class GameSettings
{
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
	public boolean field_74319_N;
	public int field_74320_O;
}
