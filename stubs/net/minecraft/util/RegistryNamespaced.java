// Stand-in for net.minecraft.util.RegistryNamespaced (Minecraft 1.7.10): objects by numeric id and by namespaced name.
package net.minecraft.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced
{
	private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
	private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
	private final Map<Object, Integer> ids = new HashMap<Object, Integer>();
	private final Map<Object, String> names = new HashMap<Object, String>();

	/** addObject */
	public void func_148756_a(int id, String name, Object object)
	{
		name = name.indexOf(':') < 0 ? "minecraft:" + name : name;
		byName.put(name, object);
		byId.put(id, object);
		ids.put(object, id);
		names.put(object, name);
	}

	/** getObjectById: null when none */
	public Object func_148754_a(int id)
	{
		return byId.get(id);
	}

	/** getIDForObject: -1 when not registered */
	public int func_148757_b(Object object)
	{
		Integer id = ids.get(object);
		return id == null ? -1 : id;
	}

	/** getObject by name */
	public Object func_82594_a(String name)
	{
		return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
	}

	/** getNameForObject */
	public String func_148750_c(Object object)
	{
		return names.get(object);
	}
}
