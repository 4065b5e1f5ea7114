// Stand-in for FML's EntityRegistry (Forge can't be had here): the mod entities registered, with their ids.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRegistry
{
	/** Host side: each registered entity class with its name and id. */
	public static final Map<Class<?>, String> entities = new LinkedHashMap<Class<?>, String>();

	public static void registerModEntity(Class<?> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		entities.put(entityClass, name + " #" + id);
	}
}
