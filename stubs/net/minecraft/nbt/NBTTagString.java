// Stand-in for NBTTagString (Minecraft 1.7.10): a string tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
	private final String field_74751_a;

	/**
	 * A null string is stored as given, while Minecraft's NBTTagString throws
	 * IllegalArgumentException for it.
	 */
	public NBTTagString(String data)
	{
		field_74751_a = data;
	}

	public String func_150285_a_()
	{
		return field_74751_a;
	}
}
