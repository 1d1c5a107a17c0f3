// Stand-in for RegistryNamespaced (Minecraft 1.7.10): objects by numeric id.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced
{
	private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
	private final Map<Object, Integer> ids = new HashMap<Object, Integer>();

	/**
	 * The name is ignored, unlike Minecraft, which also registers the object under it.
	 */
	public void func_148756_a(int id, String name, Object object)
	{
		byId.put(id, object);
		ids.put(object, id);
	}

	public Object func_148754_a(int id)
	{
		return byId.get(id);
	}

	public int func_148757_b(Object object)
	{
		Integer id = ids.get(object);
		return id == null ? -1 : id;
	}
}
