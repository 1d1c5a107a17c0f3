// Stand-in for Entity (Minecraft 1.7.10): position, motion, saving, extended properties.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int field_70152_a;

	private int field_145783_c;
	public Entity field_70153_n;
	public Entity field_70154_o;
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public final AxisAlignedBB field_70121_D;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70130_N;
	public float field_70131_O;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public int field_70172_ad;
	public boolean field_70158_ak;
	public int field_71093_bK;
	protected UUID field_96093_i;
	private byte flags;
	private Map<String, IExtendedEntityProperties> extendedProperties;

	public Entity(World world)
	{
		field_145783_c = field_70152_a++;
		field_70130_N = 0.6F;
		field_70131_O = 1.8F;
		field_96093_i = UUID.randomUUID();
		field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		field_70170_p = world;
		func_70107_b(0.0D, 0.0D, 0.0D);
		func_70088_a();
		extendedProperties = new HashMap<String, IExtendedEntityProperties>();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for (IExtendedEntityProperties props : extendedProperties.values())
			props.init(this, world);
	}

	protected void func_70088_a()
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	public int func_145782_y()
	{
		return field_145783_c;
	}

	public void func_145769_d(int id)
	{
		field_145783_c = id;
	}

	public UUID func_110124_au()
	{
		return field_96093_i;
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	protected void func_70105_a(float width, float height)
	{
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float f = field_70130_N / 2.0F;
		double minY = y - (double)field_70129_M;
		field_70121_D.func_72324_b(x - (double)f, minY, z - (double)f, x + (double)f, minY + (double)field_70131_O, z + (double)f);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		field_70142_S = field_70169_q = field_70165_t = x;
		field_70137_T = field_70167_r = field_70163_u = y + (double)field_70129_M;
		field_70136_U = field_70166_s = field_70161_v = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70071_h_()
	{
		func_70030_z();
	}

	/**
	 * Only copies position and rotation into the previous-tick fields, whereas Minecraft's version
	 * also handles fire, water, portals and other per-tick work.
	 */
	public void func_70030_z()
	{
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70127_C = field_70125_A;
		field_70126_B = field_70177_z;
	}

	public void func_70098_U()
	{
		if (field_70154_o.field_70128_L)
		{
			field_70154_o = null;
			return;
		}
		field_70159_w = 0.0D;
		field_70181_x = 0.0D;
		field_70179_y = 0.0D;
		func_70071_h_();
		if (field_70154_o != null)
			field_70154_o.func_70043_V();
	}

	public void func_70043_V()
	{
		if (field_70153_n != null)
			field_70153_n.func_70107_b(field_70165_t, field_70163_u + (double)field_70131_O * 0.75D + (double)field_70153_n.field_70129_M, field_70161_v);
	}

	public void func_70078_a(Entity entity)
	{
		if (entity == null)
		{
			if (field_70154_o != null)
			{
				func_70012_b(field_70154_o.field_70165_t, field_70154_o.field_70121_D.field_72338_b + (double)field_70154_o.field_70131_O, field_70154_o.field_70161_v, field_70177_z, field_70125_A);
				field_70154_o.field_70153_n = null;
			}
			field_70154_o = null;
			return;
		}
		if (field_70154_o != null)
			field_70154_o.field_70153_n = null;
		for (Entity e = entity.field_70154_o; e != null; e = e.field_70154_o)
			if (e == this)
				return;
		field_70154_o = entity;
		entity.field_70153_n = this;
	}

	public void func_71027_c(int dimension)
	{
		field_71093_bK = dimension;
	}

	public float func_70047_e()
	{
		return 0.0F;
	}

	public Vec3 func_70040_Z()
	{
		float yaw = -field_70177_z * 0.017453292F - (float)Math.PI;
		float pitch = -field_70125_A * 0.017453292F;
		float cosPitch = -MathHelper.func_76134_b(pitch);
		return Vec3.func_72443_a((double)(MathHelper.func_76126_a(yaw) * cosPitch), (double)MathHelper.func_76126_a(pitch), (double)(MathHelper.func_76134_b(yaw) * cosPitch));
	}

	public double func_70011_f(double x, double y, double z)
	{
		return Math.sqrt(func_70092_e(x, y, z));
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_145770_h(double x, double y, double z)
	{
		double d = func_70092_e(x, y, z);
		double range = field_70121_D.func_72320_b() * 64.0D;
		return d < range * range;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public boolean func_70083_f(int flag)
	{
		return (flags & 1 << flag) != 0;
	}

	public void func_70052_a(int flag, boolean value)
	{
		flags = (byte)(value ? flags | 1 << flag : flags & ~(1 << flag));
	}

	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties)
	{
		// A duplicate identifier simply replaces the old entry here, whereas Forge appends a
		// number to make the identifier unique and returns that new name.
		extendedProperties.put(identifier, properties);
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier)
	{
		return extendedProperties.get(identifier);
	}

	/**
	 * Saves only position, motion, UUID and the parts, whereas Minecraft also saves rotation, fall
	 * distance, fire, air, dimension and more.
	 */
	public void func_70109_d(NBTTagCompound tag)
	{
		tag.func_74782_a("Pos", func_70087_a(field_70165_t, field_70163_u, field_70161_v));
		tag.func_74782_a("Motion", func_70087_a(field_70159_w, field_70181_x, field_70179_y));
		tag.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
		for (IExtendedEntityProperties props : extendedProperties.values())
			props.saveNBTData(tag);
		func_70014_b(tag);
	}

	/**
	 * Restores only position, motion and UUID and leaves the previous-tick fields alone, whereas
	 * Minecraft also reads rotation, sets those fields and resets any motion above 10 to zero.
	 */
	public void func_70020_e(NBTTagCompound tag)
	{
		NBTTagList pos = tag.func_150295_c("Pos", 6);
		NBTTagList motion = tag.func_150295_c("Motion", 6);
		func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
		field_70159_w = motion.func_150309_d(0);
		field_70181_x = motion.func_150309_d(1);
		field_70179_y = motion.func_150309_d(2);
		if (tag.func_74764_b("UUIDMost"))
			field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		func_70037_a(tag);
		for (IExtendedEntityProperties props : extendedProperties.values())
			props.loadNBTData(tag);
	}

	protected NBTTagList func_70087_a(double... values)
	{
		NBTTagList list = new NBTTagList();
		for (double d : values)
			list.func_74742_a(new NBTBase.NBTPrimitive(d));
		return list;
	}
}
