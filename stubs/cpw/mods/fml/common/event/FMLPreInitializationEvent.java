// Stand-in for FML's FMLPreInitializationEvent (Forge can't be had here): hands the mod its metadata.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.ModMetadata;

public class FMLPreInitializationEvent
{
	private final ModMetadata metadata;

	public FMLPreInitializationEvent(ModMetadata metadata)
	{
		this.metadata = metadata;
	}

	public ModMetadata getModMetadata()
	{
		return this.metadata;
	}
}
