// Stand-in for GameRegistry (FML 1.7.10): registered items and blocks.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import standin.Loader;

public class GameRegistry
{
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	/**
	 * Ids here count up from fixed starting values, while FML takes free ids from its own
	 * registry; in both, a block's item gets the block's id.
	 */
	private static int nextBlockId = 3000;
	private static int nextItemId = 4096;

	public static void registerItem(Item item, String name)
	{
		registerItem(item, nextItemId++, name);
	}

	private static void registerItem(Item item, int id, String name)
	{
		Item.field_150901_e.func_148756_a(id, Loader.modInfo.modid() + ":" + name, item);
		items.put(name, item);
	}

	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name)
	{
		int id = nextBlockId++;
		Block.field_149771_c.func_148756_a(id, Loader.modInfo.modid() + ":" + name, block);
		blocks.put(name, block);
		try
		{
			registerItem(itemclass.getConstructor(Block.class).newInstance(block), id, name);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot make the item of block " + name, e);
		}
		return block;
	}
}
