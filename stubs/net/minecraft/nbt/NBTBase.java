// Stand-in for NBTBase (Minecraft 1.7.10): one NBT tag.
package net.minecraft.nbt;

public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public abstract static class NBTPrimitive extends NBTBase
	{
		private final Number data;

		protected NBTPrimitive(Number data)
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

		public short func_150289_e()
		{
			return data.shortValue();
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

		public boolean equals(Object o)
		{
			return o != null && o.getClass() == getClass() && data.equals(((NBTPrimitive)o).data);
		}

		public int hashCode()
		{
			return data.hashCode();
		}

		public String toString()
		{
			return data.toString();
		}
	}
}
