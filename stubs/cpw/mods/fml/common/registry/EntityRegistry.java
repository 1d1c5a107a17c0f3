// Stand-in for EntityRegistry (FML 1.7.10): keeps the registered mod entities.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityRegistry
{
	public static final Map<String, Class<? extends Entity>> entities = new LinkedHashMap<String, Class<? extends Entity>>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// The id, mod and tracking arguments are ignored here, while FML uses them to spawn and
		// track the entity.
		entities.put(entityName, entityClass);
	}
}
