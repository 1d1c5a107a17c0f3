// Stand-in for World (Minecraft 1.7.10): blocks, metadata, tile entities and entities in plain maps and lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public WorldProvider field_73011_w;
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<String> playedSounds = new ArrayList<String>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
	private final GameRules gameRules = new GameRules();

	public World(boolean isRemote)
	{
		field_72995_K = isRemote;
		field_73011_w = new WorldProvider();
		field_73011_w.func_76558_a(this);
	}

	private static List<Integer> pos(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	public GameRules func_82736_K()
	{
		return gameRules;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(pos(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = metadata.get(pos(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/**
	 * Only the height is checked; Minecraft's also requires the chunks around the position to be
	 * loaded.
	 */
	public boolean func_72899_e(int x, int y, int z)
	{
		return y >= 0 && y < 256;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/**
	 * The flags are ignored, so no neighbour updates or client notices happen, and x and z are not
	 * range-checked as in Minecraft.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		if (!func_72899_e(x, y, z))
			return false;
		List<Integer> p = pos(x, y, z);
		metadata.put(p, meta);
		if (block == Blocks.field_150350_a)
		{
			blocks.remove(p);
			tileEntities.remove(p);
		}
		else
			blocks.put(p, block);
		return true;
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		metadata.put(pos(x, y, z), meta);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tileEntities.get(pos(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		tileEntities.put(pos(x, y, z), tile);
	}

	public boolean func_72838_d(Entity entity)
	{
		field_72996_f.add(entity);
		return true;
	}

	public Entity func_73045_a(int id)
	{
		for (Entity entity : field_72996_f)
			if (entity.func_145782_y() == id)
				return entity;
		return null;
	}

	public void func_72939_s()
	{
		for (Entity entity : new ArrayList<Entity>(field_72996_f))
			if (!entity.field_70128_L)
				func_72870_g(entity);
		for (Entity entity : new ArrayList<Entity>(field_72996_f))
		{
			if (entity.field_70128_L)
			{
				if (entity.field_70154_o != null)
					entity.func_70078_a((Entity)null);
				field_72996_f.remove(entity);
			}
		}
	}

	/**
	 * The entity's tick count is not raised here, while Minecraft's update increments it on every
	 * tick.
	 */
	public void func_72870_g(Entity entity)
	{
		entity.field_70142_S = entity.field_70165_t;
		entity.field_70137_T = entity.field_70163_u;
		entity.field_70136_U = entity.field_70161_v;
		entity.field_70126_B = entity.field_70177_z;
		entity.field_70127_C = entity.field_70125_A;
		if (entity.field_70154_o != null)
			entity.func_70098_U();
		else
			entity.func_70071_h_();
	}

	public List func_72872_a(Class cls, AxisAlignedBB box)
	{
		List list = new ArrayList();
		for (Entity entity : field_72996_f)
			if (cls.isInstance(entity) && entity.field_70121_D.func_72326_a(box))
				list.add(entity);
		return list;
	}

	public List func_72839_b(Entity excluded, AxisAlignedBB box)
	{
		List list = new ArrayList();
		for (Entity entity : field_72996_f)
			if (entity != excluded && entity.field_70121_D.func_72326_a(box))
				list.add(entity);
		return list;
	}

	/**
	 * Every stored block is tested as a full cube; Minecraft steps through blocks along the ray
	 * and uses each block's own bounds.
	 */
	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to)
	{
		MovingObjectPosition best = null;
		double bestDistance = Double.MAX_VALUE;
		for (List<Integer> p : blocks.keySet())
		{
			int x = p.get(0), y = p.get(1), z = p.get(2);
			MovingObjectPosition hit = AxisAlignedBB.func_72330_a((double)x, (double)y, (double)z, (double)(x + 1), (double)(y + 1), (double)(z + 1)).func_72327_a(from, to);
			if (hit != null && from.func_72436_e(hit.field_72307_f) < bestDistance)
			{
				bestDistance = from.func_72436_e(hit.field_72307_f);
				best = hit;
			}
		}
		return best;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength);
		explosion.func_77278_a();
		playedSounds.add("random.explode");
		return explosion;
	}

	public void func_72956_a(Entity entity, String name, float volume, float pitch)
	{
		playedSounds.add(name);
	}

	public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean distanceDelay)
	{
		playedSounds.add(name);
	}
}
