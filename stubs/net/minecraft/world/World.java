// Stand-in for net.minecraft.world.World (Minecraft 1.7.10): blocks, tile entities and entities of one side's world, kept in plain maps and lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public WorldProvider field_73011_w;
	/** loadedEntityList */
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	/** playerEntities */
	public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	/** every sound played here, by name, in order */
	public final List<String> playedSounds = new ArrayList<String>();
	/** every explosion made here, in order */
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
	private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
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

	/** getGameRules */
	public GameRules func_82736_K()
	{
		return gameRules;
	}

	/** getBlock: air where nothing was set */
	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(pos(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	/** getBlockMetadata */
	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = metadata.get(pos(x, y, z));
		return meta == null ? 0 : meta;
	}

	/** isAirBlock */
	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/** blockExists: every column exists in the stand-in, within heights 0..255 */
	public boolean func_72899_e(int x, int y, int z)
	{
		return y >= 0 && y < 256;
	}

	/** setBlock with metadata: replaces the tile entity when the block keeps one */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		if (!func_72899_e(x, y, z))
			return false;
		List<Integer> p = pos(x, y, z);
		func_147475_p(x, y, z);
		if (block == Blocks.field_150350_a)
		{
			blocks.remove(p);
			metadata.remove(p);
			return true;
		}
		blocks.put(p, block);
		metadata.put(p, meta);
		if (block.hasTileEntity(meta))
		{
			TileEntity tile = block.createTileEntity(this, meta);
			if (tile != null)
				func_147455_a(x, y, z, tile);
		}
		return true;
	}

	/** setBlock */
	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/** getTileEntity */
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tileEntities.get(pos(x, y, z));
	}

	/** setTileEntity */
	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		func_147475_p(x, y, z);
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tile.func_145829_t();
		tileEntities.put(pos(x, y, z), tile);
	}

	/** removeTileEntity */
	public void func_147475_p(int x, int y, int z)
	{
		TileEntity old = tileEntities.remove(pos(x, y, z));
		if (old != null)
			old.func_145843_s();
	}

	/** spawnEntityInWorld */
	public boolean func_72838_d(Entity entity)
	{
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer)entity);
		field_72996_f.add(entity);
		entitiesById.put(entity.func_145782_y(), entity);
		return true;
	}

	/** getEntityByID */
	public Entity func_73045_a(int id)
	{
		return entitiesById.get(id);
	}

	/** updateEntities: ticks every loaded entity and tile entity, then drops the dead entities */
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
				field_73010_i.remove(entity);
				if (entitiesById.get(entity.func_145782_y()) == entity)
					entitiesById.remove(entity.func_145782_y());
			}
		}
		for (TileEntity tile : new ArrayList<TileEntity>(tileEntities.values()))
			if (!tile.func_145837_r())
				tile.func_145845_h();
	}

	/** updateEntity: one tick of one entity (a rider ticks through its mount) */
	public void func_72870_g(Entity entity)
	{
		entity.field_70142_S = entity.field_70165_t;
		entity.field_70137_T = entity.field_70163_u;
		entity.field_70136_U = entity.field_70161_v;
		entity.field_70126_B = entity.field_70177_z;
		entity.field_70127_C = entity.field_70125_A;
		++entity.field_70173_aa;
		if (entity.field_70154_o != null)
			entity.func_70098_U();
		else
			entity.func_70071_h_();
	}

	/** getEntitiesWithinAABB: entities of the class whose boxes meet the box */
	public List func_72872_a(Class cls, AxisAlignedBB box)
	{
		List list = new ArrayList();
		for (Entity entity : field_72996_f)
			if (cls.isInstance(entity) && entity.field_70121_D.func_72326_a(box))
				list.add(entity);
		return list;
	}

	/** getEntitiesWithinAABBExcludingEntity */
	public List func_72839_b(Entity excluded, AxisAlignedBB box)
	{
		List list = new ArrayList();
		for (Entity entity : field_72996_f)
			if (entity != excluded && entity.field_70121_D.func_72326_a(box))
				list.add(entity);
		return list;
	}

	/** rayTraceBlocks: the first block (every set block a full cube) the segment enters, or null */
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
				best = new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
			}
		}
		return best;
	}

	/** getBlockDensity: the share of points of the box that see the position past the blocks */
	public float func_72842_a(Vec3 position, AxisAlignedBB box)
	{
		double sx = 1.0D / ((box.field_72336_d - box.field_72340_a) * 2.0D + 1.0D);
		double sy = 1.0D / ((box.field_72337_e - box.field_72338_b) * 2.0D + 1.0D);
		double sz = 1.0D / ((box.field_72334_f - box.field_72339_c) * 2.0D + 1.0D);
		int seen = 0, all = 0;
		for (float fx = 0.0F; fx <= 1.0F; fx = (float)((double)fx + sx))
			for (float fy = 0.0F; fy <= 1.0F; fy = (float)((double)fy + sy))
				for (float fz = 0.0F; fz <= 1.0F; fz = (float)((double)fz + sz))
				{
					Vec3 point = Vec3.func_72443_a(box.field_72340_a + (box.field_72336_d - box.field_72340_a) * (double)fx,
						box.field_72338_b + (box.field_72337_e - box.field_72338_b) * (double)fy, box.field_72339_c + (box.field_72334_f - box.field_72339_c) * (double)fz);
					if (func_72933_a(point, position) == null)
						++seen;
					++all;
				}
		return (float)seen / (float)all;
	}

	/** createExplosion */
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking)
	{
		return func_72885_a(exploder, x, y, z, strength, false, smoking);
	}

	/** newExplosion: hurts the entities in reach and is kept in explosions */
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength);
		explosion.field_77286_a = flaming;
		explosion.field_82755_b = smoking;
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		explosions.add(explosion);
		return explosion;
	}

	/** playSoundAtEntity */
	public void func_72956_a(Entity entity, String name, float volume, float pitch)
	{
		playedSounds.add(name);
	}

	/** playSoundEffect */
	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch)
	{
		playedSounds.add(name);
	}

	/** playSound (client side, at a position) */
	public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean distanceDelay)
	{
		playedSounds.add(name);
	}
}
