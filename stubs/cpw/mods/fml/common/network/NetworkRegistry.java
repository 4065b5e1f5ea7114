// Stand-in for FML's NetworkRegistry (Forge can't be had here): each mod's GUI handler.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry
{
	INSTANCE;

	private final Map<Object, IGuiHandler> handlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		this.handlers.put(mod, handler);
	}

	/** Host side: the GUI handler a mod registered. */
	public IGuiHandler getGuiHandler(Object mod)
	{
		return this.handlers.get(mod);
	}
}
