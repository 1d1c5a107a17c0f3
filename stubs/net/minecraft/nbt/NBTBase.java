// Stand-in for NBTBase (Minecraft 1.7.10): one NBT tag.
package net.minecraft.nbt;

public abstract class NBTBase
{
	// Tags without parts never change, so they are their own copy.
	public NBTBase func_74737_b()
	{
		return this;
	}

	/**
	 * One class holds every number type here, unlike Minecraft, which uses separate tag classes
	 * such as NBTTagInt.
	 */
	public static class NBTPrimitive extends NBTBase
	{
		private final Number data;

		public NBTPrimitive(Number data)
		{
			this.data = data;
		}

		public long func_150291_c()
		{
			return data.longValue();
		}

		public int func_150287_d()
		{
			return data.intValue();
		}

		public byte func_150290_f()
		{
			return data.byteValue();
		}

		public double func_150286_g()
		{
			return data.doubleValue();
		}

		public float func_150288_h()
		{
			return data.floatValue();
		}
	}
}
