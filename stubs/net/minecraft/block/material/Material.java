// Stand-in for Material (Minecraft 1.7.10): what a block is made of.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material("air");
	public static final Material field_151576_e = new Material("rock");
	public static final Material field_151586_h = new Material("water");
	public static final Material field_151587_i = new Material("lava");
	public static final Material field_151594_q = new Material("circuits");
	public static final Material field_151592_s = new Material("glass");
	public static final Material field_151591_t = new Material("redstoneLight");
	public static final Material field_151572_C = new Material("gourd");
	public static final Material field_151581_o = new Material("fire");
	public static final Material field_151567_E = new Material("portal");

	private final String name;

	public Material(String name)
	{
		this.name = name;
	}

	public String toString()
	{
		return name;
	}
}
