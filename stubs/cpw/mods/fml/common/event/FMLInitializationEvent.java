// Stand-in for FML's FMLInitializationEvent (Forge can't be had here).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
