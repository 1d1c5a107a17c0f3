// Stand-in for net.minecraft.nbt.NBTBase (Minecraft 1.7.10): one NBT tag.
package net.minecraft.nbt;

public abstract class NBTBase
{
	/** getId: the tag type (1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound) */
	public abstract byte func_74732_a();

	/** copy */
	public abstract NBTBase func_74737_b();

	public abstract static class NBTPrimitive extends NBTBase
	{
		/** getLong */
		public abstract long func_150291_c();

		/** getInt */
		public abstract int func_150287_d();

		/** getShort */
		public abstract short func_150289_e();

		/** getByte */
		public abstract byte func_150290_f();

		/** getDouble */
		public abstract double func_150286_g();

		/** getFloat */
		public abstract float func_150288_h();
	}
}
